package app.common;

/**
 * Helpers of the coupon and receipt screens: the int-coded enums' null check and names, the hash
 * step for a nullable string and the "rustore_payment" text of a product type code.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Throws NullPointerException naming the parameter when code is 0 (an enum passed as null). */
    public static final void checkEnumNotNull(String name, int code) {
        if (code == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    /** (hash + (value == null ? 0 : value.hashCode())) * multiplier. */
    public static final int hashAppend(String value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /** A coupon segment code's name (null for 0). */
    public static final String segmentName(int code) {
        return app.payment2.CouponCodes.segmentName(code);
    }

    /** A coupon use condition code's name (null for 0). */
    public static final String conditionTypeName(int code) {
        return app.payment2.CouponCodes.conditionTypeName(code);
    }

    /** The product type code as the "rustore_payment" parameter writes it. */
    public static final String paymentTypeName(int code) {
        return String.valueOf(code);
    }
}
