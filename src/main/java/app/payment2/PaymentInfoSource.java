/*
 * Keeps the payment repository it is built with in a final field, without a null check.
 */
package app.payment2;

/** Built by ServiceFactory2 case default; none of its members is read. */
public final class PaymentInfoSource {
    public final PaymentRepository paymentRepository;

    public PaymentInfoSource(PaymentRepository paymentRepository) {
        this.paymentRepository = paymentRepository;
    }
}
