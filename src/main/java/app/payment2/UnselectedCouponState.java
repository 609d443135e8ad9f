/*
 * Immutable coupon-list state for when no coupon is chosen; equality covers both flags and the
 * coupon list's elements in order.
 */
package app.payment2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/** Coupons the purchase can use, none chosen; locked while they can't be changed. */
public final class UnselectedCouponState implements CouponListState {
    public final boolean listVisible;
    public final boolean locked;
    public final ArrayList coupons;

    public UnselectedCouponState(boolean listVisible, boolean locked, ArrayList coupons) {
        // Only coupons is null-checked; an empty list passes.
        Intrinsics.checkNotNullParameter(coupons, "coupons");
        this.listVisible = listVisible;
        this.locked = locked;
        // The list is kept as given, not copied.
        this.coupons = coupons;
    }

    @Override
    public final boolean isListVisible() {
        return this.listVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UnselectedCouponState)) {
            return false;
        }
        UnselectedCouponState other = (UnselectedCouponState) obj;
        return this.listVisible == other.listVisible && this.locked == other.locked && this.coupons.equals(other.coupons);
    }

    @Override
    public final int hashCode() {
        // Built only from fields that equals compares, so equal states always hash alike.
        return this.coupons.hashCode() + JsonHelper.mixBoolean(Boolean.hashCode(this.listVisible) * 31, this.locked) * 31;
    }

    @Override
    public final String toString() {
        return "Unselected(listVisible=" + this.listVisible + ", locked=" + this.locked + ", coupons=" + this.coupons + ")";
    }
}
