/*
 * Immutable value for one new-card payment. The constructor rejects nulls, and equals, hashCode
 * and toString all cover the same four fields. Two payments with the same URL, ids and type
 * therefore act as one key.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Url;

/** A payment with a new card (Payment$NewCard): the card form opens at paymentUrl. */
public final class NewCardPayment {
    public final Url paymentUrl;
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;
    public final PurchaseType purchaseType;

    /**
     * Any null throws before a field is set, so a built instance never holds a null field.
     */
    public NewCardPayment(Url paymentUrl, PurchaseId purchaseId, InvoiceId invoiceId, PurchaseType purchaseType) {
        Intrinsics.checkNotNullParameter(paymentUrl, "paymentUrl");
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
        if (!(obj instanceof NewCardPayment)) {
            return false;
        }
        NewCardPayment other = (NewCardPayment) obj;
        // The three id and URL values compare with areEqual, which uses equals; purchaseType
        // compares by reference.
        return Intrinsics.areEqual(this.paymentUrl, other.paymentUrl) && Intrinsics.areEqual(this.purchaseId, other.purchaseId) && Intrinsics.areEqual(this.invoiceId, other.invoiceId) && this.purchaseType == other.purchaseType;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with factor 31: ((url*31 + purchaseId)*31 + invoiceId)*31 +
        // type. All four fields are non-null, so no hashCode call here can fail.
        return this.purchaseType.hashCode() + ((this.invoiceId.hashCode() + ((this.purchaseId.hashCode() + (this.paymentUrl.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Printed as NewCard, not as the class name, to match the Payment$NewCard form.
        return "NewCard(paymentUrl=" + this.paymentUrl + ", purchaseId=" + this.purchaseId + ", invoiceId=" + this.invoiceId + ", purchaseType=" + this.purchaseType + ")";
    }
}
