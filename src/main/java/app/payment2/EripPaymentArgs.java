/*
 * Carries what an ERIP payment needs once it is created: the order, invoice and purchase ids and
 * the page to open. EripPaymentHandler receives it and checks its purchaseId against the purchase
 * the request was made for.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.Url;

/** A payment through ERIP: the purchase's order, invoice and id, and the page the payment goes on. */
public final class EripPaymentArgs {
    public final OrderId orderId;
    public final InvoiceId invoiceId;
    public final PurchaseId purchaseId;
    public final Url url;

    public EripPaymentArgs(OrderId orderId, InvoiceId invoiceId, PurchaseId purchaseId, Url url) {
        // orderId is the only value not checked, so it may be null; toString then prints
        // orderId=null.
        Intrinsics.checkNotNullParameter(invoiceId, "invoiceId");
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        Intrinsics.checkNotNullParameter(url, "url");
        this.orderId = orderId;
        this.invoiceId = invoiceId;
        this.purchaseId = purchaseId;
        this.url = url;
    }

    @Override
    public final String toString() {
        return "Erip(orderId=" + this.orderId + ", invoiceId=" + this.invoiceId + ", purchaseId=" + this.purchaseId + ", url=" + this.url + ")";
    }
}
