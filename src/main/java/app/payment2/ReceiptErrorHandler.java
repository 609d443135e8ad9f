package app.payment2;

import app.common.StringUtils;
import app.payment.PaymentTask;
import ru.rustore.sdk.pay.model.AppUserEmail;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;

public final class ReceiptErrorHandler extends F2.j_2 implements E2.l_2 {

    public final int kind;
    public final ReceiptViewModel purchase;
    public final AppUserEmail email;

    public ReceiptErrorHandler(ReceiptViewModel purchase, AppUserEmail appUserEmail, int i) {
        super(1);
        this.kind = i;
        this.purchase = purchase;
        this.email = appUserEmail;
    }

    /**
     * Kind 0 handles a failed receipt send. Any other kind opens email input prefilled with the
     * stored email.
     */
    @Override
    public final Object h(Object it) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) it;
                F2.i_2.e(th, "throwable");
                ReceiptViewModel purchase = this.purchase;
                // The purchase may be null. In that case the product type and invoice id are null
                // and are left out of the event.
                ProductPurchase2 productPurchase2 = purchase.purchaseInteractor.repository.state.purchase;
                AnalyticsTracker analyticsTracker = purchase.analyticsTracker;
                ProductType productType = productPurchase2 != null ? productPurchase2.productType : null;
                // A payment type of 0 means no product type is known, and it suppresses the
                // rustore_payment parameter.
                int paymentType = productType != null ? ProductTypeMapper.toPaymentType(productType) : 0;
                InvoiceId invoiceId = productPurchase2 != null ? productPurchase2.invoiceId : null;
                PurchaseId purchaseId = purchase.purchaseId;
                String errorType = ProductTypeMapper.errorTypeOf(th);
                String message = th.getMessage();
                analyticsTracker.getClass();
                F2.i_2.e(purchaseId, "purchaseId");
                F2.i_2.e(errorType, "errorType");
                u2.f_2 params = new u2.f_2();
                params.putAll(analyticsTracker.generalAnalyticsParametersFactory.create());
                params.put("error_type", errorType);
                if (paymentType != 0) {
                    params.put("rustore_payment", StringUtils.paymentTypeName(paymentType));
                }
                String value = invoiceId != null ? invoiceId.getValue() : null;
                if (value != null) {
                    params.put("invoiceId", value);
                }
                params.put("purchaseId", purchaseId.getValue());
                // A null message is sent as an empty error_message rather than being left out.
                if (message == null) {
                    message = "";
                }
                params.put("error_message", message);
                u2.f_2 builtParams = params.d();
                // The analytics event is sent before the EmailError event is posted, so tracking
                // happens even if the event's handling fails.
                analyticsTracker.analyticsSender.send("PaySheetGetReceiptSendError", builtParams);
                purchase.events.post(new EmailError(this.email));
                return s2.j_2.a;
            default:
                F2.i_2.e((s2.j_2) it, "it");
                ReceiptRouter router = this.purchase.router;
                router.getClass();
                PaymentNavigator paymentNavigator = router.navigator;
                paymentNavigator.getClass();
                String value2 = this.email.getValue();
                F2.i_2.e(value2, "emailValue");
                e0.v_2 fragment = new EmailInputFragment();
                // The email is passed under the key "emailValue", which the input fragment reads
                // back.
                fragment.N(android.support.v4.media.session.a_2.r(new s2.d_2[]{new s2.d_2("emailValue", value2)}));
                paymentNavigator.open(fragment, new PaymentTask(paymentNavigator, 13, fragment));
                return s2.j_2.a;
        }
    }
}
