/*
 * An immutable state holding a required product summary, checked non-null in the constructor, and
 * a visibility flag.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The result's product was loaded: its icon and title show; visible shows the selection mark. */
public final class ProductLoadedState implements ProductsState {
    public final ProductSummary product;
    public final boolean visible;

    public ProductLoadedState(ProductSummary product, boolean visible) {
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
        this.visible = visible;
    }
}
