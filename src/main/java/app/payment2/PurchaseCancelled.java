/*
 * A PayResult carrying the ids known when the sheet closed; either may be null.
 */
package app.payment2;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

/** The sheet was closed before the product purchase was paid; the ids are null before it exists. */
public final class PurchaseCancelled extends PayResult {
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;

    public PurchaseCancelled(PurchaseId purchaseId, InvoiceId invoiceId) {
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
    }
}
