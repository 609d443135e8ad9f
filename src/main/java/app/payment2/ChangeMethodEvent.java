/*
 * A result-screen state that pairs a subscription's method with its offer; loading tells the
 * screen whether that data is still on its way.
 */
package app.payment2;

/** The result screen shows a subscription's method with its offer, while loading or not. */
public final class ChangeMethodEvent implements ProductsState {
    public final PaymentAction method;
    public final boolean selected;
    public final boolean loading;
    /**
     * Not null-checked, so an absent offer is kept as null.
     */
    public final PurchaseOffer offer;

    public ChangeMethodEvent(PaymentAction method, boolean selected, boolean loading, PurchaseOffer offer) {
        this.method = method;
        this.selected = selected;
        this.loading = loading;
        this.offer = offer;
    }
}
