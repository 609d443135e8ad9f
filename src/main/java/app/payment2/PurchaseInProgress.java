/*
 * A single shared marker object: compare states against INSTANCE. Its text is its class name.
 */
package app.payment2;

/**
 * A payment of the open purchase is running (ActivePurchaseStateRepository's state from the
 * moment a payment is created).
 */
public final class PurchaseInProgress {
    public static final PurchaseInProgress INSTANCE = new PurchaseInProgress();

    @Override
    public final String toString() {
        return "PurchaseInProgress";
    }
}
