package app.payment2;

public final class NavigationHolder {
    public final PaymentNavigator navigator;

    public NavigationHolder(PaymentNavigator navigator) {
        F2.i_2.e(navigator, "navigator");
        this.navigator = navigator;
    }
}
