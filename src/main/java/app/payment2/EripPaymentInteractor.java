/*
 * Groups the services an ERIP payment reaches: the payment method state, the SBP and card
 * handlers, logging, the payment repository, purchase events and status checks. It only stores
 * them; EripPaymentHandler reads paymentLogger from it to log a mismatched purchase id.
 */
package app.payment2;

/**
 * The ERIP payment's dependencies, as EripPaymentViewModel reads them (paymentMethodState,
 * eventTracker, paymentLoader). Built by ServiceFactory case 15.
 */
public final class EripPaymentInteractor {
    public final PaymentMethodState paymentMethodState;
    public final SbpPaymentHandler sbpPaymentHandler;
    public final PaymentLogger paymentLogger;
    public final PaymentRepository paymentLoader;
    public final PurchaseEventRepository eventTracker;
    public final PurchaseStatusChecker purchaseStatusChecker;
    public final CardPaymentHandler cardPaymentHandler;

    public EripPaymentInteractor(PaymentMethodState paymentMethodState, SbpPaymentHandler sbpPaymentHandler, PaymentLogger paymentLogger, PaymentRepository paymentLoader, PurchaseEventRepository eventTracker, PurchaseStatusChecker purchaseStatusChecker, CardPaymentHandler cardPaymentHandler) {
        // No argument is null-checked, so any field is null if the factory passes null.
        this.paymentMethodState = paymentMethodState;
        this.sbpPaymentHandler = sbpPaymentHandler;
        this.paymentLogger = paymentLogger;
        this.paymentLoader = paymentLoader;
        this.eventTracker = eventTracker;
        this.purchaseStatusChecker = purchaseStatusChecker;
        this.cardPaymentHandler = cardPaymentHandler;
    }
}
