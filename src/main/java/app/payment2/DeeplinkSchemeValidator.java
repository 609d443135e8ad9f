/*
 * A single shared holder of the scheme pattern, compiled once when the class loads.
 */
package app.payment2;

import java.util.regex.Pattern;

/** pattern matches a valid URI scheme: a letter, then letters, digits, '+', '-' or '.'. */
public final class DeeplinkSchemeValidator {
    public static final DeeplinkSchemeValidator INSTANCE = new DeeplinkSchemeValidator();

    /**
     * The pattern has no anchors, so only a whole-string match checks a full scheme.
     */
    public final Pattern pattern = Pattern.compile("[A-Za-z][A-Za-z0-9+.-]*");

    private DeeplinkSchemeValidator() {
    }
}
