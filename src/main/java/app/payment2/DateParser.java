/*
 * Turns a backend timestamp string into a Date, or returns null for null input.
 */
package app.payment2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Reads the backend's ISO-8601 dates, e.g. "2024-05-01T10:00:00Z" or with an offset; null stays null. */
public final class DateParser {
    public static final Date parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            // A new formatter is made on each call, so no SimpleDateFormat instance is shared
            // between threads. XXX accepts both Z and offsets such as +03:00.
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ROOT).parse(text);
        } catch (ParseException error) {
            // Bad text fails as an unchecked exception that keeps the parse error as its cause.
            throw new IllegalArgumentException("Unparseable date: " + text, error);
        }
    }
}
