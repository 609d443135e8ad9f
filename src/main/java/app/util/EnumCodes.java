/*
 * Maps an enum's int code back to its ordinal: code 1 gives 0, and code 0 gives -1.
 */
package app.util;

/** The ordinal of an enum passed as its int code (the ordinal plus one), for switches and hashes. */
public final class EnumCodes {
    private EnumCodes() {
    }

    public static final int ordinal(int code) {
        return code - 1;
    }
}
