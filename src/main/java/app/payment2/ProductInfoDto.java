/*
 * Immutable product description with an id, title, image URL and an optional list of subscription
 * tariffs, compared field by field.
 */
package app.payment2;

import java.util.List;
import common.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProductInfoDto {
    public final String id;
    public final String title;
    public final String imageUrl;
    public final List subscriptionTariffs;

    public ProductInfoDto(String id, String title, String imageUrl, List subscriptionTariffs) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.subscriptionTariffs = subscriptionTariffs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductInfoDto)) {
            return false;
        }
        ProductInfoDto productInfoDto = (ProductInfoDto) obj;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal.
        if (!Intrinsics.areEqual(this.id, productInfoDto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, productInfoDto.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, productInfoDto.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionTariffs, productInfoDto.subscriptionTariffs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id hash seeds the chain and is read directly, so hashCode needs a non-null id; title
        // and imageUrl are folded in through StringUtils.addHash with multiplier 31.
        int hash = StringUtils.addHash(this.imageUrl, StringUtils.addHash(this.title, this.id.hashCode() * 31, 31), 31);
        List list = this.subscriptionTariffs;
        // A null tariff list adds 0, so null and a list hashing to 0 give the same hash, while
        // equals still tells them apart.
        return hash + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "ProductInfoDto(id=" + this.id + ", title=" + this.title + ", imageUrl=" + this.imageUrl + ", subscriptionTariffs=" + this.subscriptionTariffs + ")";
    }
}
