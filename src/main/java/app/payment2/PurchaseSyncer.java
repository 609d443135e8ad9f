/*
 * Keeps a purchase store and a sync policy, given at construction, in final fields; it has no
 * logic.
 */
package app.payment2;

/** Built by DependencyFactory2 case 23; none of its members is read. */
public final class PurchaseSyncer {
    public final PurchaseStore purchaseStore;
    public final PurchaseSyncPolicy purchaseSyncPolicy;

    public PurchaseSyncer(PurchaseStore purchaseStore, PurchaseSyncPolicy purchaseSyncPolicy) {
        this.purchaseStore = purchaseStore;
        this.purchaseSyncPolicy = purchaseSyncPolicy;
    }
}
