/*
 * Serializable, so it can be put in a Bundle or saved state. purchaseId is required, but invoiceId
 * is not checked and may be null.
 */
package app.payment2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

/** The backend has the purchase paid: the result screen shows it and the sheet ends in success. */
public final class PaidPurchaseResult extends PaymentResult implements Serializable {
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;

    public PaidPurchaseResult(PurchaseId purchaseId, InvoiceId invoiceId) {
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        this.purchaseId = purchaseId;
        // Not null-checked, so toString can print null and readers must test it.
        this.invoiceId = invoiceId;
    }

    @Override
    public final String toString() {
        return "Paid(purchaseId=" + this.purchaseId + ", invoiceId=" + this.invoiceId + ")";
    }
}
