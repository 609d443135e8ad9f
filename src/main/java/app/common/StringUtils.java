/*
 * Both lookups map a 1-based code into a name table: code 1 gives the first name, code n the nth,
 * and anything outside 1..length gives null.
 */
package app.common;

/**
 * Helpers of the coupon screens: the names of a coupon's int-coded segment and use condition.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** A coupon segment code's name (null for 0 or an unknown code). */
    public static final String segmentName(int code) {
        String[] names = app.payment2.CouponCodes.SEGMENTS;
        // With three segments, code 3 gives SEGMENTS[2], while code 4 or -1 gives null.
        return code >= 1 && code <= names.length ? names[code - 1] : null;
    }

    /** A coupon use condition code's name (null for 0 or an unknown code). */
    public static final String conditionTypeName(int code) {
        String[] names = app.payment2.CouponCodes.CONDITIONS;
        return code >= 1 && code <= names.length ? names[code - 1] : null;
    }
}
