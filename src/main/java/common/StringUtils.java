package common;

/** Hash folding for data classes with nullable string fields. */
public final class StringUtils {
    /** (hash + (value == null ? 0 : value.hashCode())) * multiplier. */
    public static final int addHash(String value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }
}
