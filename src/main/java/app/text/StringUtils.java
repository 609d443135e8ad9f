/*
 * toLabel writes an int code in decimal, so code 2 becomes "2" and a negative code keeps its minus
 * sign.
 */
package app.text;

/** Text forms of the pay SDK's int codes, as its analytics events carry them. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The product type code as the "rustore_payment" parameter writes it. */
    public static final String toLabel(int code) {
        return String.valueOf(code);
    }
}
