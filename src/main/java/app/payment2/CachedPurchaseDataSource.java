package app.payment2;

/** Built by ServiceProvider case 0; no member of it is read in the files. */
public final class CachedPurchaseDataSource {
    public final PurchaseRepository purchaseRepository;

    public CachedPurchaseDataSource(PurchaseRepository purchaseRepository) {
        this.purchaseRepository = purchaseRepository;
    }
}
