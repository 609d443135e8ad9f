/*
 * Holds the interactor given to its constructor, which is not checked for null.
 */
package app.payment2;

/** Built by ServiceFactory2 case 15; none of its members is read. */
public final class PaymentFlowHandler {
    public final PaymentFlowInteractor paymentFlowInteractor;

    public PaymentFlowHandler(PaymentFlowInteractor paymentFlowInteractor) {
        this.paymentFlowInteractor = paymentFlowInteractor;
    }
}
