/*
 * A single-method callback for a coupon row click.
 */
package app.payment2;

/** Takes a coupon row's click (PaymentMethodDispatcher case 40). */
public interface CouponClickReceiver {
    void onCouponClick(Object coupon);
}
