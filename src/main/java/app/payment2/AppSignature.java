/*
 * Wraps one non-null scheme string as a value type whose equality and hash depend on that string
 * alone.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The URL schema a bank app registers; a link with this scheme opens the app. */
public final class AppSignature {
    public final String value;

    public AppSignature(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check is only a shortcut; any other type, null included, is unequal.
        return this == other || (other instanceof AppSignature && this.value.equals(((AppSignature) other).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "AppSignature(value=" + this.value + ")";
    }
}
