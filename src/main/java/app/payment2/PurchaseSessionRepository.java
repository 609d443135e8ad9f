/*
 * Holds a payment sheet repository and a session handler as public final fields, each stored
 * exactly as passed with no null checks.
 */
package app.payment2;

/** Built by ServiceProvider case 25; none of its members is read. */
public final class PurchaseSessionRepository {
    public final PaymentSheetRepository paymentSheetRepository;
    public final PaymentSessionHandler appSessionHandler;

    public PurchaseSessionRepository(PaymentSheetRepository paymentSheetRepository, PaymentSessionHandler appSessionHandler) {
        this.paymentSheetRepository = paymentSheetRepository;
        this.appSessionHandler = appSessionHandler;
    }
}
