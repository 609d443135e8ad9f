/*
 * PurchaseStarter.onCreated emits this event once the backend has created the purchase. Both ids
 * come from the create answer and are not null-checked.
 */
package app.payment2;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

/** A purchase was created at the backend; reaches Dart as onPurchaseCreated. */
public final class PurchaseSuccessEvent implements PaymentMarker {
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;

    public PurchaseSuccessEvent(PurchaseId purchaseId, InvoiceId invoiceId) {
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
    }

    @Override
    public final String toString() {
        // The string names the event PurchaseCreated and not by its class name.
        return "PurchaseCreated(purchaseId=" + this.purchaseId + ", invoiceId=" + this.invoiceId + ")";
    }
}
