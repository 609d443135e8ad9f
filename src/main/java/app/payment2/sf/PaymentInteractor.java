package app.payment2.sf;

import app.payment2.CardPaymentHandler;
import app.payment2.PaymentEventTracker;
import app.payment2.PaymentLoader;
import app.payment2.PaymentLogger;
import app.payment2.PaymentMethodState;
import app.payment2.PurchaseStatusChecker;
import app.payment2.SbpPaymentHandler;

/**
 * Built by ServiceFactory case 15 only; a different class from the app.payment2 PaymentInteractor.
 * EripPaymentViewModel reads the same shape as EripPaymentInteractor (paymentMethodState, eventTracker,
 * paymentLoader).
 */
public final class PaymentInteractor {
    public final PaymentMethodState paymentMethodState;
    public final SbpPaymentHandler sbpPaymentHandler;
    public final PaymentLogger paymentLogger;
    public final PaymentLoader paymentLoader;
    public final PaymentEventTracker eventTracker;
    public final PurchaseStatusChecker purchaseStatusChecker;
    public final CardPaymentHandler cardPaymentHandler;

    public PaymentInteractor(PaymentMethodState paymentMethodState, SbpPaymentHandler sbpPaymentHandler, PaymentLogger paymentLogger, PaymentLoader paymentLoader, PaymentEventTracker eventTracker, PurchaseStatusChecker purchaseStatusChecker, CardPaymentHandler cardPaymentHandler) {
        this.paymentMethodState = paymentMethodState;
        this.sbpPaymentHandler = sbpPaymentHandler;
        this.paymentLogger = paymentLogger;
        this.paymentLoader = paymentLoader;
        this.eventTracker = eventTracker;
        this.purchaseStatusChecker = purchaseStatusChecker;
        this.cardPaymentHandler = cardPaymentHandler;
    }
}
