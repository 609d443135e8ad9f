/*
 * A value carrying the purchase and invoice ids, either of which may be null since neither is
 * checked; its text names it PaymentStarted.
 */
package app.payment2;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

/** A payment was started for the purchase; reaches Dart as onPaymentStarted. */
public final class PurchaseFailEvent implements PaymentMarker {
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;

    public PurchaseFailEvent(PurchaseId purchaseId, InvoiceId invoiceId) {
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
    }

    @Override
    public final String toString() {
        return "PaymentStarted(purchaseId=" + this.purchaseId + ", invoiceId=" + this.invoiceId + ")";
    }
}
