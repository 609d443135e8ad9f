/*
 * Maps the backend's segment and use-condition names to the int codes coupons carry, by linear
 * search in two fixed arrays.
 */
package app.payment2;

/**
 * The int codes of a coupon (0 stands for null, any other code is the ordinal plus one): its
 * segment (1 is the common one; 2, 3 and 4 have colours of their own) and its use condition (1 is
 * the first purchase only). The backend sends them as names; app.common.StringUtils gives the
 * name of a code.
 */
public final class CouponCodes {
    public static final String[] SEGMENTS = {"COMMON", "SEGMENT_1", "SEGMENT_2", "SEGMENT_3", "SEGMENT_4", "SEGMENT_5", "SEGMENT_6", "SEGMENT_7", "SEGMENT_8"};
    public static final String[] CONDITIONS = {"FIRST_PURCHASE", "ANY_PURCHASE"};

    private CouponCodes() {
    }

    /** The code of a segment name; an unknown or missing name is the common segment. */
    public static final int segmentCode(String name) {
        for (int i = 0; i < SEGMENTS.length; i++) {
            if (SEGMENTS[i].equals(name)) {
                // Codes are one-based so that 0 stays free for null, e.g. "SEGMENT_2" sits at
                // index 2 and gives 3.
                return i + 1;
            }
        }
        // A null name matches nothing, because equals is called on the array entry and not on the
        // name.
        return 1;
    }

    /** The code of a use condition name; an unknown or missing name is any purchase. */
    public static final int conditionCode(String name) {
        for (int i = 0; i < CONDITIONS.length; i++) {
            if (CONDITIONS[i].equals(name)) {
                return i + 1;
            }
        }
        // Falls back to 2, ANY_PURCHASE, whereas an unmatched segment falls back to 1, COMMON.
        return 2;
    }
}
