package app.payment2;

/** Built by DependencyFactory case 28; no member of it is read in the files. */
public final class NavigationInteractor {
    public final PaymentNavigator paymentNavigator;

    public NavigationInteractor(PaymentNavigator paymentNavigator) {
        this.paymentNavigator = paymentNavigator;
    }
}
