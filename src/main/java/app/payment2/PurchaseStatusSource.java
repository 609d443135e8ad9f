package app.payment2;

/** Built by DependencyFactory case 5; no member of it is read in the files. */
public final class PurchaseStatusSource {
    public final PurchaseUseCase purchaseUseCase;

    public PurchaseStatusSource(PurchaseUseCase purchaseUseCase) {
        this.purchaseUseCase = purchaseUseCase;
    }
}
