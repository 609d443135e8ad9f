/*
 * Carries the purchase and invoice ids of a completed payment as a PaymentMarker; toString labels
 * it PaymentCompleted rather than with the class name.
 */
package app.payment2;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

/** The payment completed; reaches Dart as onPaymentCompleted. */
public final class PurchaseResultEvent implements PaymentMarker {
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;

    public PurchaseResultEvent(PurchaseId purchaseId, InvoiceId invoiceId) {
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
    }

    @Override
    public final String toString() {
        return "PaymentCompleted(purchaseId=" + this.purchaseId + ", invoiceId=" + this.invoiceId + ")";
    }
}
