/*
 * Holds the PaymentNavigator given at construction. The argument is not null-checked, so the field
 * can be null.
 */
package app.payment2;

/** Built by DependencyFactory2 case 3; none of its members is read. */
public final class NavigationUseCase {
    public final PaymentNavigator paymentNavigator;

    public NavigationUseCase(PaymentNavigator paymentNavigator) {
        this.paymentNavigator = paymentNavigator;
    }
}
