package app.payment2;

/** Built by app.di.ServiceFactory case 16; no member of it is read in the files. */
public final class PurchasesInteractor {
    public final PurchaseRepository purchaseRepository;

    public PurchasesInteractor(PurchaseRepository purchaseRepository) {
        this.purchaseRepository = purchaseRepository;
    }
}
