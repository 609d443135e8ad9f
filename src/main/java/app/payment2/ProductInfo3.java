/*
 * Immutable purchase target that pairs a ProductPurchase2 with an optional PurchaseOffer and a
 * white-label flag. equals, hashCode and toString all use these three fields, so two instances
 * built from equal parts compare equal and hash alike.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class ProductInfo3 implements PurchaseTarget {

    public final ProductPurchase2 purchase;

    public final PurchaseOffer offer;
    public final boolean whiteLabelEnabled;

    /**
     * offer may be null. equals and hashCode both treat a null offer as a valid value.
     */
    public ProductInfo3(ProductPurchase2 productPurchase, PurchaseOffer purchaseOffer, boolean whiteLabelEnabled) {
        // Only purchase is required; a null here fails before any field is set.
        Intrinsics.checkNotNullParameter(productPurchase, "purchase");
        this.purchase = productPurchase;
        this.offer = purchaseOffer;
        this.whiteLabelEnabled = whiteLabelEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductInfo3)) {
            return false;
        }
        ProductInfo3 product = (ProductInfo3) obj;
        if (!Intrinsics.areEqual(this.purchase, product.purchase)) {
            return false;
        }
        // areEqual also returns true when both offers are null, so a product without an offer
        // equals another product without one.
        if (!Intrinsics.areEqual(this.offer, product.offer)) {
            return false;
        }
        if (this.whiteLabelEnabled != product.whiteLabelEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.purchase.hashCode() * 31;
        PurchaseOffer purchaseOffer = this.offer;
        // Folds purchase, then offer (0 when null), then whiteLabelEnabled. These are the same
        // three fields equals compares.
        return Boolean.hashCode(this.whiteLabelEnabled) + ((hashCode + (purchaseOffer == null ? 0 : purchaseOffer.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Product(purchase=");
        sb.append(this.purchase);
        sb.append(", offer=");
        sb.append(this.offer);
        sb.append(", whiteLabelEnabled=");
        // Appending the flag and the closing ')' is left to ValueStringFormatter, and its result
        // is returned as is.
        return app.text.ValueStringFormatter.format(sb, this.whiteLabelEnabled, ')');
    }
}
