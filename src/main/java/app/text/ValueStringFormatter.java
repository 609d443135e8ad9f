package app.text;

/**
 * The closing step of the pay SDK's data-class toString methods: appends the last field's value and
 * the closing character, then returns the text. Each method name is the one a caller reads it by.
 */
public final class ValueStringFormatter {
    private ValueStringFormatter() {
    }

    public static final String format(StringBuilder builder, String value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static final String format(StringBuilder builder, boolean value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static final String appendAndClose(StringBuilder builder, String value, char closing) {
        return format(builder, value, closing);
    }

    public static final String appendStringAndClose(StringBuilder builder, String value, char closing) {
        return format(builder, value, closing);
    }

    public static final String appendBooleanAndClose(StringBuilder builder, boolean value, char closing) {
        return format(builder, value, closing);
    }

    public static final String appendClosing(StringBuilder builder, String value, char closing) {
        return format(builder, value, closing);
    }

    public static final String appendWithSuffix(StringBuilder builder, String value, char closing) {
        return format(builder, value, closing);
    }

    public static final String finish(StringBuilder builder, String value, char closing) {
        return format(builder, value, closing);
    }
}
