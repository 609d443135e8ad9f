/*
 * An immutable result carrying the purchase and invoice ids; neither is checked for null, and it
 * is serializable through PayResult.
 */
package app.payment2;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

/** The sheet was closed before the invoice was paid. */
public final class PaymentCancelled extends PayResult {
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;

    public PaymentCancelled(PurchaseId purchaseId, InvoiceId invoiceId) {
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
    }
}
