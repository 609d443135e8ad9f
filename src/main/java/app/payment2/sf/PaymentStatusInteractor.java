package app.payment2.sf;

import app.payment2.PaymentEventTracker;
import app.payment2.PaymentLoader;
import app.payment2.PaymentLogger;
import app.payment2.PaymentMethodState;
import app.payment2.PurchaseRepository;

/** Built by ServiceFactory case 28 only; a different class from the app.payment2 one of the same name. No member of it is read in the files. */
public final class PaymentStatusInteractor {
    public final PaymentLoader paymentLoader;
    public final PurchaseRepository purchaseRepository;
    public final PaymentMethodState paymentMethodState;
    public final PaymentEventTracker paymentEventTracker;
    public final PaymentLogger paymentLogger;

    public PaymentStatusInteractor(PaymentLoader paymentLoader, PurchaseRepository purchaseRepository, PaymentMethodState paymentMethodState, PaymentEventTracker paymentEventTracker, PaymentLogger paymentLogger) {
        this.paymentLoader = paymentLoader;
        this.purchaseRepository = purchaseRepository;
        this.paymentMethodState = paymentMethodState;
        this.paymentEventTracker = paymentEventTracker;
        this.paymentLogger = paymentLogger;
    }
}
