/*
 * Finishes a toString that is being built piece by piece; the caller's builder is modified and
 * keeps the text.
 */
package app.text;

/**
 * The closing step of the pay SDK's data-class toString methods: appends the last field's value and
 * the closing character, then returns the text.
 */
public final class ValueStringFormatter {
    private ValueStringFormatter() {
    }

    public static final String format(StringBuilder builder, String value, char closing) {
        // For example, builder "A(x=", value "1" and closing ')' give "A(x=1)". A null String
        // value appends "null".
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static final String format(StringBuilder builder, boolean value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
