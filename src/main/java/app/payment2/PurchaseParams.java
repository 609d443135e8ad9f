/*
 * Holds one value in a volatile field, so a write on one thread is seen by later reads on other
 * threads.
 */
package app.payment2;

public final class PurchaseParams {
    public volatile Object value;
}
