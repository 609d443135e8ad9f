package app.payment2;

/** Built by DependencyFactory case 10; no member of it is read in the files. */
public final class PurchaseResultSource {
    public final PurchaseUseCase purchaseUseCase;

    public PurchaseResultSource(PurchaseUseCase purchaseUseCase) {
        this.purchaseUseCase = purchaseUseCase;
    }
}
