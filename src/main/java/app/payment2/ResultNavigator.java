package app.payment2;

/** Built by ServiceFactory2 case 11; no member of it is read in the files. */
public final class ResultNavigator {
    public final PaymentNavigator paymentNavigator;

    public ResultNavigator(PaymentNavigator paymentNavigator) {
        this.paymentNavigator = paymentNavigator;
    }
}
