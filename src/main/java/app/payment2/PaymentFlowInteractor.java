/*
 * Keeps the payment repository and payment methods source given at construction; neither is
 * checked for null, and both fields are final.
 */
package app.payment2;

/** Built by ServiceFactory2 case 5; none of its members is read. */
public final class PaymentFlowInteractor {
    public final PaymentRepository paymentRepository;
    public final PaymentMethodsSource paymentMethodsSource;

    public PaymentFlowInteractor(PaymentRepository paymentRepository, PaymentMethodsSource paymentMethodsSource) {
        this.paymentRepository = paymentRepository;
        this.paymentMethodsSource = paymentMethodsSource;
    }
}
