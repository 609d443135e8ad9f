package app.payment2;

/** Built by DependencyFactory case 9; no member of it is read in the files. */
public final class PurchaseStateSource {
    public final PurchaseUseCase purchaseUseCase;

    public PurchaseStateSource(PurchaseUseCase purchaseUseCase) {
        this.purchaseUseCase = purchaseUseCase;
    }
}
