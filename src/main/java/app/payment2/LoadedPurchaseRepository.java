/*
 * Holds one LoadedPurchase, rejected when null, although the purchase inside it may be null.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** Where a screen reads the loaded product purchase: state.purchase. */
public final class LoadedPurchaseRepository {
    public final LoadedPurchase state;

    public LoadedPurchaseRepository(LoadedPurchase state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }
}
