/*
 * A serializable PaymentResult variant for a failed application purchase; its four fields are
 * fixed at construction, and toString prints all of them.
 */
package app.payment2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;

/** An application purchase failed with error; the ids and type are null when they were not known. */
public final class ApplicationPurchaseError extends PaymentResult implements Serializable {
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;
    public final PurchaseType purchaseType;
    public final Throwable error;

    public ApplicationPurchaseError(PurchaseId purchaseId, InvoiceId invoiceId, PurchaseType purchaseType, Throwable error) {
        // The cause is the one field that must be present: a null cause is rejected before
        // anything is stored, while the ids and type pass through unchecked.
        Intrinsics.checkNotNullParameter(error, "error");
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.purchaseType = purchaseType;
        this.error = error;
    }

    @Override
    public final String toString() {
        return "ApplicationPurchaseError(purchaseId=" + this.purchaseId + ", invoiceId=" + this.invoiceId + ", purchaseType=" + this.purchaseType + ", error=" + this.error + ")";
    }
}
