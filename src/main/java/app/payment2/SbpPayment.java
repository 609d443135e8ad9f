/*
 * The immutable result of starting an SBP payment. SbpPaymentCallback checks it against the
 * purchase id it was requested for before the chain goes on.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.Url;

/**
 * A payment through the fast payment system (SBP): the purchase it pays, its invoice and the link
 * the chosen bank app opens (its scheme is swapped for the bank's schema).
 */
public final class SbpPayment {
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;
    public final Url deeplink;

    public SbpPayment(PurchaseId purchaseId, InvoiceId invoiceId, Url deeplink) {
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        Intrinsics.checkNotNullParameter(deeplink, "deeplink");
        this.purchaseId = purchaseId;
        // Unlike purchaseId and deeplink, invoiceId is not null-checked and may be null.
        this.invoiceId = invoiceId;
        this.deeplink = deeplink;
    }

    @Override
    public final String toString() {
        return "Sbp(purchaseId=" + this.purchaseId + ", invoiceId=" + this.invoiceId + ", deeplink=" + this.deeplink + ")";
    }
}
