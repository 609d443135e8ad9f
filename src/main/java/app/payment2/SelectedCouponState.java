/*
 * Coupon list state with one coupon selected. It records whether the list is shown, whether it is
 * locked, the selected coupon and all coupons, with value equality over all four.
 */
package app.payment2;

import java.util.ArrayList;

public final class SelectedCouponState implements CouponListState {
    public final boolean listVisible;
    public final boolean locked;
    public final CouponUiModel selectedCoupon;
    public final ArrayList coupons;

    public SelectedCouponState(boolean listVisible, boolean locked, CouponUiModel selectedCoupon, ArrayList coupons) {
        this.listVisible = listVisible;
        this.locked = locked;
        this.selectedCoupon = selectedCoupon;
        this.coupons = coupons;
    }

    @Override
    public final boolean isListVisible() {
        return this.listVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectedCouponState) {
                SelectedCouponState selectedCouponState = (SelectedCouponState) obj;
                // The selected coupon and the list are compared with equals and read directly, so
                // both must be non-null for equality and hashing.
                if (this.listVisible == selectedCouponState.listVisible && this.locked == selectedCouponState.locked && this.selectedCoupon.equals(selectedCouponState.selectedCoupon) && this.coupons.equals(selectedCouponState.coupons)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // listVisible seeds the hash and locked is mixed in by JsonHelper.mixBoolean; then the
        // selected coupon and the list follow, each step scaled by 31.
        return this.coupons.hashCode() + ((this.selectedCoupon.hashCode() + JsonHelper.mixBoolean(Boolean.hashCode(this.listVisible) * 31, this.locked)) * 31);
    }

    @Override
    public final String toString() {
        return "Selected(listVisible=" + this.listVisible + ", locked=" + this.locked + ", selectedCoupon=" + this.selectedCoupon + ", coupons=" + this.coupons + ")";
    }
}
