/*
 * Two volatile fields set through plain setters, so a value written on one thread is seen by reads
 * on another. The pair is not updated atomically.
 */
package app.payment2;

import ru.rustore.sdk.pay.model.PurchaseId;

/** The payment page a payment screen sent the user to last, and the purchase it pays. */
public final class PaymentLinkHolder {
    public volatile String url;
    public volatile PurchaseId purchaseId;

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setPurchaseId(PurchaseId purchaseId) {
        this.purchaseId = purchaseId;
    }
}
