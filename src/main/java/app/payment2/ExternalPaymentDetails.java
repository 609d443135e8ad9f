/*
 * Immutable record of a payment handed to another app: the method name, purchase id, invoice id
 * and purchase type. method, purchaseId and purchaseType are required; invoiceId alone may be
 * null.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;

/**
 * A payment made in another app (a bank's pay app), kept while that app is open: the method it was
 * created for, its purchase, invoice and purchase type.
 */
public final class ExternalPaymentDetails {
    public final String method;
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;
    public final PurchaseType purchaseType;

    public ExternalPaymentDetails(String method, PurchaseId purchaseId, InvoiceId invoiceId, PurchaseType purchaseType) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        Intrinsics.checkNotNullParameter(purchaseType, "purchaseType");
        this.method = method;
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.purchaseType = purchaseType;
    }

    @Override
    public final String toString() {
        // The text form prints invoiceId=null when no invoice was given.
        return "ExternalPaymentDetails(method=" + this.method + ", purchaseId=" + this.purchaseId + ", invoiceId=" + this.invoiceId + ", purchaseType=" + this.purchaseType + ")";
    }
}
