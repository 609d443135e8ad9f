package app.payment2;

/** Built by DependencyFactory2 case 7; no member of it is read in the files. */
public final class PurchaseInteractor {
    public final PurchaseUseCase purchaseUseCase;

    public PurchaseInteractor(PurchaseUseCase purchaseUseCase) {
        this.purchaseUseCase = purchaseUseCase;
    }
}
