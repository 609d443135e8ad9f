/*
 * Wraps a single PaymentNavigator, assigned once without a null check.
 */
package app.payment2;

/** Built by ServiceProvider case 13; none of its members is read. */
public final class PaymentScreenHelper {
    public final PaymentNavigator paymentNavigator;

    public PaymentScreenHelper(PaymentNavigator paymentNavigator) {
        this.paymentNavigator = paymentNavigator;
    }
}
