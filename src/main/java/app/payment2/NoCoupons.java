/*
 * The private constructor makes INSTANCE the only value. isListVisible returns false, so the
 * coupon list stays hidden for this state.
 */
package app.payment2;

/** The purchase has no coupons. */
public final class NoCoupons implements CouponListState {
    public static final NoCoupons INSTANCE = new NoCoupons();

    private NoCoupons() {
    }

    @Override
    public final boolean isListVisible() {
        return false;
    }

    @Override
    public final String toString() {
        return "NoCoupons";
    }
}
