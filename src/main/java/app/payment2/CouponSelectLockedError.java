/*
 * A stateless singleton pay sheet error. The private constructor leaves INSTANCE as its only
 * value.
 */
package app.payment2;

/** Coupons can't be chosen now. */
public final class CouponSelectLockedError implements PaymentError {
    public static final CouponSelectLockedError INSTANCE = new CouponSelectLockedError();

    private CouponSelectLockedError() {
    }

    @Override
    public final String toString() {
        return "CouponSelectLockedError";
    }
}
