/*
 * A one-argument step in the ERIP payment chain. It takes the EripPaymentArgs from the previous
 * step and returns them unchanged when their purchaseId equals the one this handler was built
 * with. On a mismatch it logs through the interactor's payment logger and then throws, so the
 * chain stops with an error instead of going on with another purchase's payment.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogUtils;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

/**
 * The ERIP payment chain's id check: passes the payment on only if it is for the purchase the
 * request was made for; any other id is logged and fails the chain.
 */
public final class EripPaymentHandler extends Lambda implements Function1 {
    public final PurchaseId purchaseId;
    public final EripPaymentInteractor interactor;

    public EripPaymentHandler(PurchaseId purchaseId, EripPaymentInteractor interactor) {
        super(1);
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.purchaseId = purchaseId;
        this.interactor = interactor;
    }

    @Override
    public final Object invoke(Object value) {
        // Any other value type fails this cast with ClassCastException; a null passes the cast and
        // is then rejected by the check below.
        EripPaymentArgs payment = (EripPaymentArgs) value;
        Intrinsics.checkNotNullParameter(payment, "payment");
        if (payment.purchaseId.equals(this.purchaseId)) {
            return payment;
        }
        RuStorePaymentException.RuStorePaymentCommonException error = new RuStorePaymentException.RuStorePaymentCommonException("Invalid purchase id for purchase with ERIP");
        // The error is logged before it is thrown, so it reaches the log even if a caller swallows
        // the exception.
        LogUtils.logError(this.interactor.paymentLogger.logUtils, error);
        throw error;
    }
}
