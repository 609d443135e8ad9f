/*
 * An immutable pair of a non-null title and a nullable image URL, with value equality, so two
 * offers with the same title and URL compare equal and hash alike.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.Url;

/**
 * The offer a purchase screen shows beside the product (its "user" field): a title line and an
 * optional image.
 */
public final class PurchaseOffer {
    public final String title;
    public final Url imageUrl;

    public PurchaseOffer(String title, Url imageUrl) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseOffer)) {
            return false;
        }
        PurchaseOffer other = (PurchaseOffer) obj;
        // imageUrl may be null, so Intrinsics.areEqual compares it null-safely; title is non-null
        // after the constructor check, so plain equals is enough.
        return this.title.equals(other.title) && Intrinsics.areEqual(this.imageUrl, other.imageUrl);
    }

    @Override
    public final int hashCode() {
        Url url = this.imageUrl;
        // Uses the same fields as equals: the title's hash times 31 plus the URL's hash, or 0 when
        // there is no image; e.g. a title hash of 2 with no image gives 62.
        return (url == null ? 0 : url.hashCode()) + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PurchaseOffer(title=" + this.title + ", imageUrl=" + this.imageUrl + ")";
    }
}
