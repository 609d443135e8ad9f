/*
 * Builds the int codes for an enum from its count of constants.
 */
package enums;

/** The values of an enum the pay SDK passes as int codes (the ordinal plus one). */
public final class EnumUtil {
    private EnumUtil() {
    }

    /** The codes of an enum with count constants: 1 to count, in declaration order. */
    public static final int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            // A count of 3 gives {1, 2, 3}, and a count of 0 gives an empty array.
            codes[i] = i + 1;
        }
        return codes;
    }
}
