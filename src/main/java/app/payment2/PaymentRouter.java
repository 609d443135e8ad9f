package app.payment2;

/** Built by app.di.ServiceFactory case 11; no member of it is read in the files. */
public final class PaymentRouter {
    public final PaymentNavigator paymentNavigator;

    public PaymentRouter(PaymentNavigator paymentNavigator) {
        this.paymentNavigator = paymentNavigator;
    }
}
