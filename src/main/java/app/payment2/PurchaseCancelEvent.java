/*
 * Carries the optional purchase and invoice ids of a left sheet.
 */
package app.payment2;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

/** The sheet was left without paying; reaches Dart as onPaymentFailed. Either id may be null. */
public final class PurchaseCancelEvent implements PaymentMarker {
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;

    public PurchaseCancelEvent(PurchaseId purchaseId, InvoiceId invoiceId) {
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
    }

    @Override
    public final String toString() {
        // Printed under the name PaymentCancelled; a missing id prints as null.
        return "PaymentCancelled(purchaseId=" + this.purchaseId + ", invoiceId=" + this.invoiceId + ")";
    }
}
