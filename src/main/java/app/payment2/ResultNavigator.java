/*
 * Holds the PaymentNavigator passed in, stored without a null check, so the field may be null.
 */
package app.payment2;

/** Built by ServiceFactory2 case 11; none of its members is read. */
public final class ResultNavigator {
    public final PaymentNavigator paymentNavigator;

    public ResultNavigator(PaymentNavigator paymentNavigator) {
        this.paymentNavigator = paymentNavigator;
    }
}
