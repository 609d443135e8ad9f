/*
 * Wraps the non-null ProductMapper in a single field.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The products' mapper as PaymentStepHandler label 3 reads it. */
public final class ProductsHolder {
    public final ProductMapper mapper;

    public ProductsHolder(ProductMapper mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.mapper = mapper;
    }
}
