package app.payment2;

/** Built by ServiceProvider case 13; no member of it is read in the files. */
public final class PaymentScreenHelper {
    public final PaymentNavigator paymentNavigator;

    public PaymentScreenHelper(PaymentNavigator paymentNavigator) {
        this.paymentNavigator = paymentNavigator;
    }
}
