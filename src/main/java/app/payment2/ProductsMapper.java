/*
 * Stores the non-null Placeholder2 the answer is read with.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** Reads the products answer (PaymentStepHandler label 13) with placeholder. */
public final class ProductsMapper {
    public final Placeholder2 placeholder;

    public ProductsMapper(Placeholder2 placeholder) {
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        this.placeholder = placeholder;
    }
}
