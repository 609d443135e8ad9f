/*
 * An immutable value type: the constructor stores the four references as given, with no null
 * checks, and equals, hashCode and toString are all built from those same four fields. Two
 * purchases with equal ids, the same type and equal product details therefore compare equal and
 * fall into the same hash bucket.
 */
package app.payment2;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;

/** An application purchase as the pay sheet shows it: its ids, type and the application's icon and title. */
public final class ApplicationPurchase {
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;
    public final PurchaseType purchaseType;
    public final ProductDetails application;

    public ApplicationPurchase(PurchaseId purchaseId, InvoiceId invoiceId, PurchaseType purchaseType, ProductDetails application) {
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.purchaseType = purchaseType;
        this.application = application;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ApplicationPurchase)) {
            return false;
        }
        ApplicationPurchase purchase = (ApplicationPurchase) other;
        // areEqual accepts null on either side, and the enum type is compared by identity, which
        // holds for enum constants.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.purchaseId, purchase.purchaseId) && kotlin.jvm.internal.Intrinsics.areEqual(this.invoiceId, purchase.invoiceId) && this.purchaseType == purchase.purchaseType && kotlin.jvm.internal.Intrinsics.areEqual(this.application, purchase.application);
    }

    @Override
    public final int hashCode() {
        // Objects.hash accepts nulls, in line with equals treating two null fields as equal.
        return java.util.Objects.hash(this.purchaseId, this.invoiceId, this.purchaseType, this.application);
    }

    @Override
    public final String toString() {
        return "ApplicationPurchase(purchaseId=" + this.purchaseId + ", invoiceId=" + this.invoiceId + ", purchaseType=" + this.purchaseType + ", application=" + this.application + ")";
    }
}
