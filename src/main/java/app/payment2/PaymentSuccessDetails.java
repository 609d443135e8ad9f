/*
 * Pairs the purchase id and invoice id of a paid payment. Java serialization of it also needs
 * PurchaseId and InvoiceId to be serializable.
 */
package app.payment2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

public final class PaymentSuccessDetails implements Serializable {
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;

    /**
     * Throws when either id is null, so neither field is ever null afterwards.
     */
    public PaymentSuccessDetails(PurchaseId purchaseId, InvoiceId invoiceId) {
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        Intrinsics.checkNotNullParameter(invoiceId, "invoiceId");
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
    }
}
