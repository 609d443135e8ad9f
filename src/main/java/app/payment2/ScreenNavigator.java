/*
 * Stores the given navigator unchecked, so it may be null.
 */
package app.payment2;

/** Built by ServiceFactory2 case 1; none of its members is read. */
public final class ScreenNavigator {
    public final PaymentNavigator paymentNavigator;

    public ScreenNavigator(PaymentNavigator paymentNavigator) {
        this.paymentNavigator = paymentNavigator;
    }
}
