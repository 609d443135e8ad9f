package app.payment2;

/** Built by ServiceFactory2 case 15; no member of it is read in the files. */
public final class PaymentFlowHandler {
    public final PaymentFlowInteractor paymentFlowInteractor;

    public PaymentFlowHandler(PaymentFlowInteractor paymentFlowInteractor) {
        this.paymentFlowInteractor = paymentFlowInteractor;
    }
}
