/*
 * Reads product type names with no fallback.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.ProductType;

/** Reads a product type name as the backend writes it. */
public final class ProductTypeMapperImpl {
    public static final ProductType parse(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // A name outside the enum throws IllegalArgumentException, unlike ProductStatusMapper,
        // which falls back to a default.
        return ProductType.valueOf(name);
    }
}
