package app.payment2;

/** Built by ServiceProvider case 19; no member of it is read in the files. */
public final class PurchaseCoordinator {
    public final PurchaseDataStore purchaseDataStore;
    public final PurchaseEventRepositoryHolder purchaseEventRepositoryHolder;
    public final PurchaseEventLogger purchaseEventLogger;

    public PurchaseCoordinator(PurchaseDataStore purchaseDataStore, PurchaseEventRepositoryHolder purchaseEventRepositoryHolder, PurchaseEventLogger purchaseEventLogger) {
        this.purchaseDataStore = purchaseDataStore;
        this.purchaseEventRepositoryHolder = purchaseEventRepositoryHolder;
        this.purchaseEventLogger = purchaseEventLogger;
    }
}
