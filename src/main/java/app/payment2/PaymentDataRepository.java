/*
 * Holds the last purchase type passed to handle. It is volatile so readers on other threads see
 * the newest value. handle rejects null, so once set it never goes back to null.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.PurchaseType;

/**
 * The purchase type of the payment a page was opened for (PurchaseFlow's paymentDataRepository):
 * one-step, two-step or undefined, as the backend answered it. Null until a payment is created.
 */
public final class PaymentDataRepository {
    public volatile PurchaseType purchaseType;

    public final void handle(PurchaseType purchaseType) {
        Intrinsics.checkNotNullParameter(purchaseType, "purchaseType");
        this.purchaseType = purchaseType;
    }
}
