package app.payment2;

/**
 * Why a coupon or bonus change on the pay sheet did not happen, as the sheet tells the user
 * (ScreenUpdateHandler kind 1): the change failed (Coupon/Bonuses Selection and Unselect errors)
 * or the coupons or bonuses are locked (the Locked errors).
 */
public interface PaymentError {
}
