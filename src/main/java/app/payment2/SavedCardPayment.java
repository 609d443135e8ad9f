/*
 * Value object for one saved card payment result, with data-class equality: two payments are equal
 * when all four fields match, and a null paymentUrl equals only another null. Only paymentUrl may
 * be null; the constructor rejects null for the other three.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Url;

/**
 * A payment with a saved card (Payment$SavedCard). paymentUrl is the page the bank wants the
 * payment confirmed on (3-D Secure); null when the card was charged without one.
 */
public final class SavedCardPayment {
    public final Url paymentUrl;
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;
    public final PurchaseType purchaseType;

    public SavedCardPayment(Url paymentUrl, PurchaseId purchaseId, InvoiceId invoiceId, PurchaseType purchaseType) {
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        Intrinsics.checkNotNullParameter(invoiceId, "invoiceId");
        Intrinsics.checkNotNullParameter(purchaseType, "purchaseType");
        this.paymentUrl = paymentUrl;
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.purchaseType = purchaseType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedCardPayment)) {
            return false;
        }
        SavedCardPayment other = (SavedCardPayment) obj;
        // purchaseType is compared by reference. The other fields use Intrinsics.areEqual, which
        // also treats two nulls as equal.
        return Intrinsics.areEqual(this.paymentUrl, other.paymentUrl) && Intrinsics.areEqual(this.purchaseId, other.purchaseId) && Intrinsics.areEqual(this.invoiceId, other.invoiceId) && this.purchaseType == other.purchaseType;
    }

    @Override
    public final int hashCode() {
        Url url = this.paymentUrl;
        // Folds the fields in declaration order with multiplier 31, and a null paymentUrl counts
        // as 0. For example, hashes of 0, 1, 2 and 3 for url, purchaseId, invoiceId and
        // purchaseType give ((0*31+1)*31+2)*31+3 = 1026.
        return this.purchaseType.hashCode() + ((this.invoiceId.hashCode() + ((this.purchaseId.hashCode() + ((url == null ? 0 : url.hashCode()) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints under the label SavedCard, the same label SavedCardPaymentAction.toString uses,
        // so the printed text alone does not tell the two types apart.
        return "SavedCard(paymentUrl=" + this.paymentUrl + ", purchaseId=" + this.purchaseId + ", invoiceId=" + this.invoiceId + ", purchaseType=" + this.purchaseType + ")";
    }
}
