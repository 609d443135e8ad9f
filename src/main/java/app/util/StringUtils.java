package app.util;

/**
 * Helpers of the coupon and discount analytics: the int-coded enums' null check, the
 * "rustore_payment" text of a product type code and a hash step.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Throws NullPointerException naming the parameter when code is 0 (an enum passed as null). */
    public static final void checkIntParam(String name, int code) {
        if (code == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static final void checkNotNullEnum(String name, int code) {
        checkIntParam(name, code);
    }

    /** The product type code as the "rustore_payment" parameter writes it. */
    public static final String toProductTypeName(int code) {
        return String.valueOf(code);
    }

    public static final String analyticsName(int code) {
        return String.valueOf(code);
    }

    /** (hash + (value == null ? 0 : value.hashCode())) * multiplier. */
    public static final int hashCodeStep(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }
}
