/*
 * Keeps one PaymentNavigator in a final field, assigned unchecked, so null is kept.
 */
package app.payment2;

/** Built by ServiceProvider case 6; none of its members is read. */
public final class PaymentNavigatorAdapter {
    public final PaymentNavigator paymentNavigator;

    public PaymentNavigatorAdapter(PaymentNavigator paymentNavigator) {
        this.paymentNavigator = paymentNavigator;
    }
}
