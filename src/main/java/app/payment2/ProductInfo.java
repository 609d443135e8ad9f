/*
 * Immutable product value made of an optional url, a required purchase, an optional offer and a
 * white-label flag, with value equality over all four fields. hashCode folds the fields in
 * declaration order with factor 31 and uses 0 for a null url or a null offer.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import ru.rustore.sdk.pay.model.Url;
import app.text.ValueStringFormatter;

public final class ProductInfo implements ProductItem {
    /**
     * url and offer may be null; equals, hashCode and toString all accept null for them.
     */
    public final Url url;
    public final ProductPurchase2 purchase;
    public final PurchaseOffer offer;
    public final boolean whiteLabelEnabled;

    public ProductInfo(Url url, ProductPurchase2 activeSubscription, PurchaseOffer publicPurchase, boolean whiteLabelEnabled) {
        // A null purchase fails here with a message naming purchase.
        Intrinsics.checkNotNullParameter(activeSubscription, "purchase");
        this.url = url;
        this.purchase = activeSubscription;
        this.offer = publicPurchase;
        this.whiteLabelEnabled = whiteLabelEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductInfo)) {
            return false;
        }
        ProductInfo other = (ProductInfo) obj;
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchase, other.purchase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offer, other.offer)) {
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false.
        return this.whiteLabelEnabled == other.whiteLabelEnabled;
    }

    @Override
    public final int hashCode() {
        Url url = this.url;
        int urlPart = (url == null ? 0 : url.hashCode()) * 31;
        int purchasePart = (this.purchase.hashCode() + urlPart) * 31;
        PurchaseOffer purchaseOffer = this.offer;
        // Example: with a null url, purchase hash p, a null offer and flag hash h, the result is
        // ((0 + p) * 31 + 0) * 31 + h = 961p + h.
        return Boolean.hashCode(this.whiteLabelEnabled) + ((purchasePart + (purchaseOffer != null ? purchaseOffer.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The output is labelled Product, and the offer field is printed as user=.
        StringBuilder sb = new StringBuilder("Product(url=");
        sb.append(this.url);
        sb.append(", purchase=");
        sb.append(this.purchase);
        sb.append(", user=");
        sb.append(this.offer);
        sb.append(", whiteLabelEnabled=");
        return ValueStringFormatter.format(sb, this.whiteLabelEnabled, ')');
    }
}
