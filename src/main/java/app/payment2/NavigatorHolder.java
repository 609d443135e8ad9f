package app.payment2;

public final class NavigatorHolder {
    /**
     * Set once at construction; a holder never swaps its navigator.
     */
    public final PaymentNavigator navigator;

    public NavigatorHolder(PaymentNavigator navigator) {
        F2.i_2.e(navigator, "navigator");
        this.navigator = navigator;
    }
}
