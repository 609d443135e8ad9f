package app.payment2;

/** Built by ServiceProvider case 6; no member of it is read in the files. */
public final class PaymentNavigatorAdapter {
    public final PaymentNavigator paymentNavigator;

    public PaymentNavigatorAdapter(PaymentNavigator paymentNavigator) {
        this.paymentNavigator = paymentNavigator;
    }
}
