/*
 * Stores the PaymentNavigator it is given, with no null check and no other behaviour.
 */
package app.payment2;

/** Built by ServiceFactory2 case 16; none of its members is read. */
public final class ExternalNavigator {
    public final PaymentNavigator paymentNavigator;

    public ExternalNavigator(PaymentNavigator paymentNavigator) {
        this.paymentNavigator = paymentNavigator;
    }
}
