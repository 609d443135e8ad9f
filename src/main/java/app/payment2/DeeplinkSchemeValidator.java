package app.payment2;

import java.util.regex.Pattern;

/** f matches a valid URI scheme: a letter, then letters, digits, '+', '-' or '.'. */
public final class DeeplinkSchemeValidator {
    public static final DeeplinkSchemeValidator a = new DeeplinkSchemeValidator();

    public final Pattern f = Pattern.compile("[A-Za-z][A-Za-z0-9+.-]*");

    private DeeplinkSchemeValidator() {
    }
}
