/*
 * Immutable marker of a pending card payment, identified by its purchase id.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import ru.rustore.sdk.pay.model.PurchaseId;

/** A card payment of the purchase is waiting for the payment page to return. */
public final class CardRequest implements PaymentType {
    public final PurchaseId purchaseId;

    public CardRequest(PurchaseId purchaseId) {
        this.purchaseId = purchaseId;
    }

    @Override
    public final boolean equals(Object other) {
        // Two requests for the same purchase id are equal, so a repeated request for one purchase
        // matches the first.
        return this == other || (other instanceof CardRequest && Intrinsics.areEqual(this.purchaseId, ((CardRequest) other).purchaseId));
    }

    @Override
    public final int hashCode() {
        // Hashes the purchase id alone, in line with equals.
        return this.purchaseId.hashCode();
    }

    @Override
    public final String toString() {
        // toString prints Card, not CardRequest.
        return "Card(purchaseId=" + this.purchaseId + ")";
    }
}
