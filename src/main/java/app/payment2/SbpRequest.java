/*
 * Represents an SBP payment request for one purchase as a PaymentType value. Equality and hashing
 * depend only on purchaseId, and toString prints the request as Sbp(...).
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import ru.rustore.sdk.pay.model.PurchaseId;

public final class SbpRequest implements PaymentType {
    public final PurchaseId purchaseId;

    public SbpRequest(PurchaseId purchaseId) {
        this.purchaseId = purchaseId;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SbpRequest)) return false;
        SbpRequest that = (SbpRequest) other;
        return Intrinsics.areEqual(this.purchaseId, that.purchaseId);
    }

    public int hashCode() {
        return purchaseId.hashCode();
    }

    public String toString() {
        return "Sbp(purchaseId=" + this.purchaseId + ")";
    }
}
