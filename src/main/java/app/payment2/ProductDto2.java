/*
 * Immutable product record: id, type, amount label, optional price, currency, image URLs, title,
 * optional description and optional subscription details. Equality compares every field. The hash
 * treats price, promoImageUrl, description and subscriptionInfo as optional, and the remaining six
 * strings as required.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDto2 {
    public final String productId;
    public final String type;
    public final String amountLabel;
    public final Integer price;
    public final String currency;
    public final String imageUrl;
    public final String promoImageUrl;
    public final String title;
    public final String description;
    public final SubscriptionInfoDto subscriptionInfo;

    public ProductDto2(String productId, String type, String amountLabel, Integer price,
                       String currency, String imageUrl, String promoImageUrl,
                       String title, String description, SubscriptionInfoDto subscriptionInfo) {
        this.productId = productId;
        this.type = type;
        this.amountLabel = amountLabel;
        this.price = price;
        this.currency = currency;
        this.imageUrl = imageUrl;
        this.promoImageUrl = promoImageUrl;
        this.title = title;
        this.description = description;
        this.subscriptionInfo = subscriptionInfo;
    }

    /**
     * Each field is compared null-tolerantly through Intrinsics.areEqual, in declaration order.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProductDto2)) return false;
        ProductDto2 data = (ProductDto2) obj;
        if (!Intrinsics.areEqual(productId, data.productId)) return false;
        if (!Intrinsics.areEqual(type, data.type)) return false;
        if (!Intrinsics.areEqual(amountLabel, data.amountLabel)) return false;
        // price is a boxed Integer, and areEqual compares it with equals. Two separate Integer
        // objects both holding 500 are therefore equal.
        if (!Intrinsics.areEqual(price, data.price)) return false;
        if (!Intrinsics.areEqual(currency, data.currency)) return false;
        if (!Intrinsics.areEqual(imageUrl, data.imageUrl)) return false;
        if (!Intrinsics.areEqual(promoImageUrl, data.promoImageUrl)) return false;
        if (!Intrinsics.areEqual(title, data.title)) return false;
        if (!Intrinsics.areEqual(description, data.description)) return false;
        if (!Intrinsics.areEqual(subscriptionInfo, data.subscriptionInfo)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields fold in declaration order as result*31 + field hash. A null optional field
        // adds 0. A null in productId, type, amountLabel, currency, imageUrl or title throws
        // NullPointerException here, when its hashCode is called.
        int result = productId.hashCode();
        result = result * 31 + type.hashCode();
        result = result * 31 + amountLabel.hashCode();
        result = result * 31 + (price == null ? 0 : price.hashCode());
        result = result * 31 + currency.hashCode();
        result = result * 31 + imageUrl.hashCode();
        result = result * 31 + (promoImageUrl == null ? 0 : promoImageUrl.hashCode());
        result = result * 31 + title.hashCode();
        result = result * 31 + (description == null ? 0 : description.hashCode());
        // Uses subscriptionInfo.periods, not the SubscriptionInfoDto itself.
        result = result * 31 + (subscriptionInfo == null ? 0 : subscriptionInfo.periods.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed prefix is ProductDto, so log output shows that name for these objects.
        sb.append("ProductDto(productId=");
        sb.append(productId);
        sb.append(", type=");
        sb.append(type);
        sb.append(", amountLabel=");
        sb.append(amountLabel);
        sb.append(", price=");
        sb.append(price);
        sb.append(", currency=");
        sb.append(currency);
        sb.append(", imageUrl=");
        sb.append(imageUrl);
        sb.append(", promoImageUrl=");
        sb.append(promoImageUrl);
        sb.append(", title=");
        sb.append(title);
        sb.append(", description=");
        sb.append(description);
        sb.append(", subscriptionInfo=");
        sb.append(subscriptionInfo);
        sb.append(")");
        return sb.toString();
    }
}
