/*
 * A value pair of an optional icon and title, compared field by field.
 */
package app.payment2;

import ru.rustore.sdk.pay.model.Title;
import ru.rustore.sdk.pay.model.Url;

/** What a screen shows of a product or an application: its icon and title (either may be null). */
public final class ProductDetails {
    public final Url icon;
    public final Title title;

    public ProductDetails(Url icon, Title title) {
        this.icon = icon;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity is checked first; otherwise both fields must match, with null matching null.
        return this == other || (other instanceof ProductDetails && kotlin.jvm.internal.Intrinsics.areEqual(this.icon, ((ProductDetails) other).icon) && kotlin.jvm.internal.Intrinsics.areEqual(this.title, ((ProductDetails) other).title));
    }

    @Override
    public final int hashCode() {
        // A null field hashes as 0. Example: a null icon and a title hashing to 7 give 0*31+7 = 7.
        return (this.icon == null ? 0 : this.icon.hashCode()) * 31 + (this.title == null ? 0 : this.title.hashCode());
    }

    @Override
    public final String toString() {
        return "ProductDetails(icon=" + this.icon + ", title=" + this.title + ")";
    }
}
