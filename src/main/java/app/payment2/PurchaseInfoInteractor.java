package app.payment2;

/** Built by app.di.ServiceFactory case 24; no member of it is read in the files. */
public final class PurchaseInfoInteractor {
    public final PurchaseRepository purchaseRepository;

    public PurchaseInfoInteractor(PurchaseRepository purchaseRepository) {
        this.purchaseRepository = purchaseRepository;
    }
}
