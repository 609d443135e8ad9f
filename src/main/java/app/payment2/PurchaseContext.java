/*
 * Holds one PurchaseParams, built with the context and never replaced.
 */
package app.payment2;

/** params.value is the loaded purchase (a ProductPurchase2), null before it is loaded. */
public final class PurchaseContext {
    public final PurchaseParams params = new PurchaseParams();
}
