/*
 * A Function1 step that checks a SavedCardPayment against the purchase id fixed at construction.
 * On a match it returns the very same payment object. On a mismatch it logs through the
 * interactor's logger and throws a RuStorePaymentCommonException.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogUtils;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

/**
 * Last step of the saved card payment chain: the SavedCardPayment passes unchanged when its
 * purchase id is the requested one; otherwise the mismatch is logged and thrown.
 */
public final class SavedCardPurchaseValidator extends Lambda implements Function1 {
    public final PurchaseId purchaseId;
    public final SavedCardPaymentInteractor interactor;

    public SavedCardPurchaseValidator(PurchaseId purchaseId, SavedCardPaymentInteractor interactor) {
        super(1);
        this.purchaseId = purchaseId;
        this.interactor = interactor;
    }

    @Override
    public final Object invoke(Object value) {
        SavedCardPayment payment = (SavedCardPayment) value;
        Intrinsics.checkNotNullParameter(payment, "payment");
        // The payment's purchaseId is never null, because SavedCardPayment rejects null, while
        // this.purchaseId was stored without a check.
        if (payment.purchaseId.equals(this.purchaseId)) {
            return payment;
        }
        // One error object is used both for the log and for the throw, so the logged exception and
        // the thrown exception are the same instance.
        RuStorePaymentException.RuStorePaymentCommonException error = new RuStorePaymentException.RuStorePaymentCommonException("Invalid purchase id for purchase with saved card");
        LogUtils.logError(this.interactor.logger.logUtils, error);
        throw error;
    }
}
