/*
 * A stateless singleton pay sheet error. The private constructor makes INSTANCE its only value, so
 * == compares it.
 */
package app.payment2;

/** The chosen coupon can't be taken off now. */
public final class CouponUnselectLockedError implements PaymentError {
    public static final CouponUnselectLockedError INSTANCE = new CouponUnselectLockedError();

    private CouponUnselectLockedError() {
    }

    @Override
    public final String toString() {
        return "CouponUnselectLockedError";
    }
}
