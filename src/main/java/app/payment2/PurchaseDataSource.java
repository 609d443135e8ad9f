/*
 * Both fields are volatile, so a purchase set on one thread is seen on the others.
 */
package app.payment2;

/**
 * Keeps the active purchase in memory: what the app asked to buy and, once the backend created it,
 * the created purchase. Both are null while no pay sheet is open.
 */
public final class PurchaseDataSource {
    public volatile ActivePurchase activePurchase;
    public volatile StartedPurchase startedPurchase;
}
