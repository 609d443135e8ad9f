/*
 * Holds one PaymentNavigator that it takes without a null check; it adds no behaviour.
 */
package app.payment2;

/** Built by app.di.ServiceFactory case 15; none of its members is read. */
public final class SheetRouter {
    public final PaymentNavigator paymentNavigator;

    public SheetRouter(PaymentNavigator paymentNavigator) {
        this.paymentNavigator = paymentNavigator;
    }
}
