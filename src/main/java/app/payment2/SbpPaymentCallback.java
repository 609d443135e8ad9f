/*
 * Guards the SBP chain. invoke receives the SbpPayment from the previous step and returns that
 * same object when the ids match. On a mismatch the error goes through the flow's logger before it
 * is thrown, so it is recorded whatever happens to the exception afterwards.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogUtils;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

/**
 * The SBP payment chain's id check: passes the payment on only if it is for the purchase the
 * request was made for; any other id is logged and fails the chain.
 */
public final class SbpPaymentCallback extends Lambda implements Function1 {
    public final PurchaseId purchaseId;
    public final SbpPaymentFlow flow;

    public SbpPaymentCallback(PurchaseId purchaseId, SbpPaymentFlow flow) {
        super(1);
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        Intrinsics.checkNotNullParameter(flow, "flow");
        this.purchaseId = purchaseId;
        this.flow = flow;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast throws ClassCastException for any other value type, and the check after it
        // rejects a null payment.
        SbpPayment payment = (SbpPayment) value;
        Intrinsics.checkNotNullParameter(payment, "payment");
        if (payment.purchaseId.equals(this.purchaseId)) {
            return payment;
        }
        // Example: a request made for purchase A but answered with a payment for purchase B ends
        // here, and B is never passed on.
        RuStorePaymentException.RuStorePaymentCommonException error = new RuStorePaymentException.RuStorePaymentCommonException("Invalid purchase id for purchase with sbp");
        LogUtils.logError(this.flow.logger.logUtils, error);
        throw error;
    }
}
