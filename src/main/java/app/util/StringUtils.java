/*
 * Null check for enums passed as int codes, where 0 means null. For example, checkIntParam("type",
 * 0) throws with a message ending "parameter type".
 */
package app.util;

/**
 * Helpers of the coupon and discount analytics and the pay sheet's models: the null check of an
 * enum passed as its int code.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Throws NullPointerException naming the parameter when code is 0 (an enum passed as null). */
    public static final void checkIntParam(String name, int code) {
        // Only 0 fails; any other value, negative ones included, passes.
        if (code == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
