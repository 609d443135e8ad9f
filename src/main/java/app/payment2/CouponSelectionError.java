/*
 * A stateless singleton pay sheet error, reached only through INSTANCE, since the constructor is
 * private.
 */
package app.payment2;

/** Choosing a coupon failed. */
public final class CouponSelectionError implements PaymentError {
    public static final CouponSelectionError INSTANCE = new CouponSelectionError();

    private CouponSelectionError() {
    }

    @Override
    public final String toString() {
        return "CouponSelectionError";
    }
}
