package app.payment2;

/** Built by DependencyFactory case 25; no member of it is read in the files. */
public final class PaymentInteractor {
    public final PaymentRepository paymentRepository;

    public PaymentInteractor(PaymentRepository paymentRepository) {
        this.paymentRepository = paymentRepository;
    }
}
