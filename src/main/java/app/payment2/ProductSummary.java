/*
 * Wraps the non-null ProductDetails that the result screen shows for the product.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The product a result is about, as the result screen shows it. */
public final class ProductSummary {
    public final ProductDetails details;

    public ProductSummary(ProductDetails details) {
        Intrinsics.checkNotNullParameter(details, "details");
        this.details = details;
    }
}
