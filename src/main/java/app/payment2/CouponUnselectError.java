/*
 * A stateless singleton pay sheet error, reached only through INSTANCE, since the constructor is
 * private.
 */
package app.payment2;

/** Taking a coupon off failed. */
public final class CouponUnselectError implements PaymentError {
    public static final CouponUnselectError INSTANCE = new CouponUnselectError();

    private CouponUnselectError() {
    }

    @Override
    public final String toString() {
        return "CouponUnselectError";
    }
}
