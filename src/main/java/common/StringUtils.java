/*
 * Folds a nullable string into a running hash. For example, addHash("a", 1) is (97 + 1) * 31 =
 * 3038, and addHash(null, 5) is 155.
 */
package common;

/** Hash folding for data classes with nullable string fields. */
public final class StringUtils {
    /** (hash + (value == null ? 0 : value.hashCode())) * multiplier. */
    public static final int addHash(String value, int hash, int multiplier) {
        // The arithmetic is plain int arithmetic, so large hashes wrap around silently instead of
        // failing.
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /** The same step with the multiplier 31 that data classes use. */
    public static final int addHash(String value, int hash) {
        return addHash(value, hash, 31);
    }
}
