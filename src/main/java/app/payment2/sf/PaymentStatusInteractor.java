/*
 * Bundles the collaborators a payment status check would use: a payment repository, a purchase
 * repository, the payment method state, a purchase event repository and a logger. All are stored
 * in final fields at construction, and the class adds no logic.
 */
package app.payment2.sf;

import app.payment2.PurchaseEventRepository;
import app.payment2.PaymentRepository;
import app.payment2.PaymentLogger;
import app.payment2.PaymentMethodState;
import app.payment2.PurchaseRepository;

/** Built by ServiceFactory case 28 only; a different class from the app.payment2 one of the same name. None of its members is read. */
public final class PaymentStatusInteractor {
    public final PaymentRepository paymentLoader;
    public final PurchaseRepository purchaseRepository;
    public final PaymentMethodState paymentMethodState;
    public final PurchaseEventRepository paymentEventTracker;
    public final PaymentLogger paymentLogger;

    /**
     * Arguments are stored as given, null included. Because every field is final, the references
     * never change afterwards.
     */
    public PaymentStatusInteractor(PaymentRepository paymentLoader, PurchaseRepository purchaseRepository, PaymentMethodState paymentMethodState, PurchaseEventRepository paymentEventTracker, PaymentLogger paymentLogger) {
        this.paymentLoader = paymentLoader;
        this.purchaseRepository = purchaseRepository;
        this.paymentMethodState = paymentMethodState;
        this.paymentEventTracker = paymentEventTracker;
        this.paymentLogger = paymentLogger;
    }
}
