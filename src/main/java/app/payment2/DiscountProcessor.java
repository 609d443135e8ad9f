/*
 * Holds the payment operation id repository and the discount repository. Both are stored as given
 * at construction.
 */
package app.payment2;

/** Built by ServiceProvider case 1; none of its members is read. */
public final class DiscountProcessor {
    public final PaymentOperationIdRepository paymentOperationIdRepository;
    public final DiscountRepository discountRepository;

    public DiscountProcessor(PaymentOperationIdRepository paymentOperationIdRepository, DiscountRepository discountRepository) {
        this.paymentOperationIdRepository = paymentOperationIdRepository;
        this.discountRepository = discountRepository;
    }
}
