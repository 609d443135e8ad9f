/*
 * Holds the PaymentNavigator given at construction. The argument is not null-checked, so the field
 * can be null.
 */
package app.payment2;

/** Built by DependencyFactory case 28; none of its members is read. */
public final class NavigationInteractor {
    public final PaymentNavigator paymentNavigator;

    public NavigationInteractor(PaymentNavigator paymentNavigator) {
        this.paymentNavigator = paymentNavigator;
    }
}
