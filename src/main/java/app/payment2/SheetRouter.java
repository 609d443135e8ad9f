package app.payment2;

/** Built by app.di.ServiceFactory case 15; no member of it is read in the files. */
public final class SheetRouter {
    public final PaymentNavigator paymentNavigator;

    public SheetRouter(PaymentNavigator paymentNavigator) {
        this.paymentNavigator = paymentNavigator;
    }
}
