/*
 * Wraps one non-null DiscountCache, fixed for its life; PaymentCardStore builds it over its own
 * cache.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The pay sheet's discount cache as PaymentStepHandler label 26 reaches it: store. */
public final class PaymentCardDataSource {
    public final DiscountCache store;

    public PaymentCardDataSource(DiscountCache store) {
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;
    }
}
