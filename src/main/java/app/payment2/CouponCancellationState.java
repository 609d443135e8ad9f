package app.payment2;

/** A state of the coupon list's cancellation; CancellationUnavailable holds all coupons and the selected ones. */
public interface CouponCancellationState {
}
