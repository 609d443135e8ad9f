package app.payment2;

/** Built by ServiceFactory2 case default; no member of it is read in the files. */
public final class PaymentInfoSource {
    public final PaymentRepository paymentRepository;

    public PaymentInfoSource(PaymentRepository paymentRepository) {
        this.paymentRepository = paymentRepository;
    }
}
