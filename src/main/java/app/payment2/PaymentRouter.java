/*
 * Keeps one PaymentNavigator in a final field, assigned unchecked, so null is kept.
 */
package app.payment2;

/** Built by app.di.ServiceFactory case 11; none of its members is read. */
public final class PaymentRouter {
    public final PaymentNavigator paymentNavigator;

    public PaymentRouter(PaymentNavigator paymentNavigator) {
        this.paymentNavigator = paymentNavigator;
    }
}
