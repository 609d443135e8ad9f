package app.payment2;

/** Built by DependencyFactory2 case 3; no member of it is read in the files. */
public final class NavigationUseCase {
    public final PaymentNavigator paymentNavigator;

    public NavigationUseCase(PaymentNavigator paymentNavigator) {
        this.paymentNavigator = paymentNavigator;
    }
}
