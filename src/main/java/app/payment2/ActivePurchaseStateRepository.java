/*
 * Holds one volatile state object that starts as no payment and is replaced whole.
 */
package app.payment2;

/** Where the open purchase's payment stands: PurchaseInProgress while a payment runs, NoPaymentState when none does. */
public final class ActivePurchaseStateRepository {
    public volatile Object state = NoPaymentState.INSTANCE;
}
