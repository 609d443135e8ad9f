package screens;

import app.payment2.PaymentFlowHandler;

/** Built by ServiceFactory2 case 22; no member of it is read in the files. */
public final class PaymentScreenModel {
    public final PaymentFlowHandler paymentFlowHandler;

    public PaymentScreenModel(PaymentFlowHandler paymentFlowHandler) {
        this.paymentFlowHandler = paymentFlowHandler;
    }
}
