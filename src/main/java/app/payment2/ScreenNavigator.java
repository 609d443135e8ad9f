package app.payment2;

/** Built by ServiceFactory2 case 1; no member of it is read in the files. */
public final class ScreenNavigator {
    public final PaymentNavigator paymentNavigator;

    public ScreenNavigator(PaymentNavigator paymentNavigator) {
        this.paymentNavigator = paymentNavigator;
    }
}
