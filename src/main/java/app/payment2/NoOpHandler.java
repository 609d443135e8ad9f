/*
 * Stateless purchase-screen state, shared through the single INSTANCE object.
 */
package app.payment2;

public final class NoOpHandler implements PurchaseScreenState {

    public static final NoOpHandler INSTANCE = new NoOpHandler();
}
