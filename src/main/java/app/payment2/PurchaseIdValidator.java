/*
 * Final step of the chain built by PaymentFlowFactory.createPayment. It passes the mapped
 * MobilePaymentRequest through when its purchase id equals the id the payment was started for, and
 * otherwise logs and throws. The factory is held only for its logger.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;
import logging.LogUtils;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseIdValidator extends Lambda implements Function1 {
    public final PurchaseId purchaseId;
    public final PaymentFlowFactory flowFactory;

    public PurchaseIdValidator(PurchaseId purchaseId, PaymentFlowFactory paymentFlowFactory) {
        super(1);
        this.purchaseId = purchaseId;
        this.flowFactory = paymentFlowFactory;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            MobilePaymentRequest mobilePaymentRequest = (MobilePaymentRequest) value;
            Intrinsics.checkNotNullParameter(mobilePaymentRequest, "payment");
            // On a match, the same object is returned unchanged, so the chain's value is untouched
            // on success.
            if (mobilePaymentRequest.purchaseId.equals(this.purchaseId)) {
                return mobilePaymentRequest;
            }
            RuStorePaymentException.RuStorePaymentCommonException ruStorePaymentCommonException = new RuStorePaymentException.RuStorePaymentCommonException("Invalid purchase id for purchase with mobile phone account", null, 2, null);
            LogUtils.logError(this.flowFactory.logger.logUtils, ruStorePaymentCommonException);
            throw ruStorePaymentCommonException;
        } catch (Throwable throwable) {
            // Rethrows unchanged: the mismatch exception, a ClassCastException for another input
            // type and the null-check failure all reach the chain exactly as thrown.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
