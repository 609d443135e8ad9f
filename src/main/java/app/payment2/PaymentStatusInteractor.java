/*
 * Holds the status repository and logger handed to its constructor; both are public finals, set
 * once and never null-checked.
 */
package app.payment2;

/** Built by app.di.ServiceFactory case 12; none of its members is read. */
public final class PaymentStatusInteractor {
    public final PaymentStatusRepository paymentStatusRepository;
    public final PaymentLogger paymentLogger;

    public PaymentStatusInteractor(PaymentStatusRepository paymentStatusRepository, PaymentLogger paymentLogger) {
        this.paymentStatusRepository = paymentStatusRepository;
        this.paymentLogger = paymentLogger;
    }
}
