/*
 * Holds one payment answer as plain final fields. Only purchaseId is checked at construction, and
 * a null there throws at once; every other field, deeplink and paymentUrl included, may be null,
 * so readers must test them before use.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A payment as the backend answers a payment request (POST api/v1/purchases/{purchaseId}/payments,
 * under "body"): purchaseId, invoiceId, the optional orderId, purchaseType, status, the page the
 * payment goes on (paymentUrl) and, for SBP, the deeplink a bank app opens. PaymentMapper turns it
 * into the payment of one method.
 */
public final class PaymentDto {
    public final String purchaseId;
    public final String invoiceId;
    public final String orderId;
    public final String purchaseType;
    public final String status;
    public final String paymentUrl;
    public final String deeplink;

    public PaymentDto(String purchaseId, String invoiceId, String orderId, String purchaseType, String status, String paymentUrl, String deeplink) {
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.orderId = orderId;
        this.purchaseType = purchaseType;
        this.status = status;
        this.paymentUrl = paymentUrl;
        this.deeplink = deeplink;
    }

    @Override
    public final String toString() {
        // Every field is printed, paymentUrl and deeplink included, so logging this string shows
        // the payment page address and the bank app link.
        return "PaymentDto(purchaseId=" + this.purchaseId + ", invoiceId=" + this.invoiceId + ", orderId=" + this.orderId + ", purchaseType=" + this.purchaseType + ", status=" + this.status + ", paymentUrl=" + this.paymentUrl + ", deeplink=" + this.deeplink + ")";
    }
}
