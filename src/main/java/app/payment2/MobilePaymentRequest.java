/*
 * Immutable value describing a mobile payment: its payment URL, its purchase and invoice ids, and
 * its purchase type. equals and hashCode cover all four fields, so two requests built from equal
 * values behave the same in sets and as map keys.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Url;

public final class MobilePaymentRequest {

    public final Url paymentUrl;

    public final PurchaseId purchaseId;

    public final InvoiceId invoiceId;

    public final PurchaseType purchaseType;

    public MobilePaymentRequest(Url url, PurchaseId purchaseId, InvoiceId invoiceId, PurchaseType purchaseType) {
        // Only purchaseType is null-checked here; the other three values are stored as given.
        Intrinsics.checkNotNullParameter(purchaseType, "purchaseType");
        this.paymentUrl = url;
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.purchaseType = purchaseType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobilePaymentRequest)) {
            return false;
        }
        MobilePaymentRequest mobilePaymentRequest = (MobilePaymentRequest) obj;
        // The URL and the two ids go through null-tolerant areEqual, while purchaseType is
        // compared by identity.
        if (!Intrinsics.areEqual(this.paymentUrl, mobilePaymentRequest.paymentUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseId, mobilePaymentRequest.purchaseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invoiceId, mobilePaymentRequest.invoiceId)) {
            return false;
        }
        if (this.purchaseType != mobilePaymentRequest.purchaseType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences every field, so hashing needs all four to be non-null. The fields fold as
        // ((url*31 + purchaseId)*31 + invoiceId)*31 + purchaseType. For example, hashes 1, 2, 3
        // and 4 give ((31+2)*31+3)*31+4 = 31810.
        return this.purchaseType.hashCode() + ((this.invoiceId.hashCode() + ((this.purchaseId.hashCode() + (this.paymentUrl.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "MobilePhone(paymentUrl=" + this.paymentUrl + ", purchaseId=" + this.purchaseId + ", invoiceId=" + this.invoiceId + ", purchaseType=" + this.purchaseType + ")";
    }
}
