/*
 * A result-screen state that carries only the subscription's payment method and whether it is
 * selected.
 */
package app.payment2;

/** The result screen shows a subscription's method, without an offer. */
public final class ChangeEvent implements ProductsState {
    public final PaymentAction method;
    public final boolean selected;

    public ChangeEvent(PaymentAction method, boolean selected) {
        this.method = method;
        this.selected = selected;
    }
}
