package app.payment2;

/** Built by ServiceProvider case 1; no member of it is read in the files. */
public final class DiscountProcessor {
    public final PaymentOperationIdRepository paymentOperationIdRepository;
    public final DiscountRepository discountRepository;

    public DiscountProcessor(PaymentOperationIdRepository paymentOperationIdRepository, DiscountRepository discountRepository) {
        this.paymentOperationIdRepository = paymentOperationIdRepository;
        this.discountRepository = discountRepository;
    }
}
