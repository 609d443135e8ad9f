package app.payment2;

/** Built by ServiceFactory2 case 16; no member of it is read in the files. */
public final class ExternalNavigator {
    public final PaymentNavigator paymentNavigator;

    public ExternalNavigator(PaymentNavigator paymentNavigator) {
        this.paymentNavigator = paymentNavigator;
    }
}
