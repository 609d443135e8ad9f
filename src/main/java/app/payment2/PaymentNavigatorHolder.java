package app.payment2;

/**
 * Holds one navigator; the reference cannot be replaced after construction.
 */
public final class PaymentNavigatorHolder {
    public final PaymentNavigator navigator;

    public PaymentNavigatorHolder(PaymentNavigator navigator) {
        F2.i_2.e(navigator, "navigator");
        this.navigator = navigator;
    }
}
