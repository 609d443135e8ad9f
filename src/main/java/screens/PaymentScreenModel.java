/*
 * Holds one PaymentFlowHandler, given at construction, in a public final field.
 */
package screens;

import app.payment2.PaymentFlowHandler;

/** Built by ServiceFactory2 case 22; none of its members is read. */
public final class PaymentScreenModel {
    public final PaymentFlowHandler paymentFlowHandler;

    public PaymentScreenModel(PaymentFlowHandler paymentFlowHandler) {
        this.paymentFlowHandler = paymentFlowHandler;
    }
}
