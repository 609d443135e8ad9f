/*
 * A single query shared by every coupon state: whether its list is open.
 */
package app.payment2;

/**
 * The coupons of the pay sheet: NoCoupons, UnselectedCouponState (coupons, none chosen) or
 * SelectedCouponState (one chosen). isListVisible is whether the coupon list is open.
 */
public interface CouponListState {
    boolean isListVisible();
}
