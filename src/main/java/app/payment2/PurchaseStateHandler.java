/*
 * Carries four collaborators in final fields that are set once at construction; it has no
 * behaviour of its own.
 */
package app.payment2;

/** Built by ServiceProvider case 12; none of its members is read. */
public final class PurchaseStateHandler {
    public final PurchaseDataStore purchaseDataStore;
    public final PurchaseEventRepositoryHolder purchaseEventRepositoryHolder;
    public final SubscriptionMapper subscriptionMapper;
    public final PurchaseEventLogger purchaseEventLogger;

    /**
     * The arguments are stored as given, and none of them is null-checked.
     */
    public PurchaseStateHandler(PurchaseDataStore purchaseDataStore, PurchaseEventRepositoryHolder purchaseEventRepositoryHolder, SubscriptionMapper subscriptionMapper, PurchaseEventLogger purchaseEventLogger) {
        this.purchaseDataStore = purchaseDataStore;
        this.purchaseEventRepositoryHolder = purchaseEventRepositoryHolder;
        this.subscriptionMapper = subscriptionMapper;
        this.purchaseEventLogger = purchaseEventLogger;
    }
}
