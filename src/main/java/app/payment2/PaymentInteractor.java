/*
 * Keeps the payment repository it is built with in a final field, without a null check.
 */
package app.payment2;

/** Built by DependencyFactory case 25; none of its members is read. */
public final class PaymentInteractor {
    public final PaymentRepository paymentRepository;

    public PaymentInteractor(PaymentRepository paymentRepository) {
        this.paymentRepository = paymentRepository;
    }
}
