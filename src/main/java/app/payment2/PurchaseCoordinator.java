/*
 * Keeps the purchase data store, the event repository holder and the event logger it is given,
 * none checked for null and none replaced later; it has no behaviour of its own.
 */
package app.payment2;

/** Built by ServiceProvider case 19; none of its members is read. */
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
