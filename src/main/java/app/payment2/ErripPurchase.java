/*
 * A value-type purchase state: equals and hashCode use all three fields, so two states with an
 * equal purchase, offer and white-label flag count as the same state.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A purchase screen's state with the purchase to pay: the product purchase, the offer shown
 * beside it (may be null) and whether the sheet hides its branding (white label).
 */
public final class ErripPurchase implements PaymentMarker2 {
    public final ProductPurchase2 purchase;
    public final PurchaseOffer offer;
    public final boolean whiteLabelEnabled;

    public ErripPurchase(ProductPurchase2 purchase, PurchaseOffer offer, boolean whiteLabelEnabled) {
        // Only purchase is checked; offer may be null, and equals and hashCode both allow for
        // that.
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        this.purchase = purchase;
        this.offer = offer;
        this.whiteLabelEnabled = whiteLabelEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErripPurchase)) {
            return false;
        }
        ErripPurchase state = (ErripPurchase) other;
        // Intrinsics.areEqual treats two nulls as equal, so two states without an offer match.
        return Intrinsics.areEqual(this.purchase, state.purchase) && Intrinsics.areEqual(this.offer, state.offer) && this.whiteLabelEnabled == state.whiteLabelEnabled;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination in which a null offer counts as 0. Example: purchase
        // hash 1, offer null, flag true (Boolean hash 1231) gives (1*31+0)*31+1231 = 2192.
        return (this.purchase.hashCode() * 31 + (this.offer == null ? 0 : this.offer.hashCode())) * 31 + Boolean.hashCode(this.whiteLabelEnabled);
    }

    @Override
    public final String toString() {
        // The text form says Content, not the class name.
        return "Content(purchase=" + this.purchase + ", offer=" + this.offer + ", whiteLabelEnabled=" + this.whiteLabelEnabled + ")";
    }
}
