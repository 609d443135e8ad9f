/*
 * Value wrapper for an app name that refuses blank text at construction and compares, hashes and
 * prints by its one string.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.text.ValueStringFormatter;

/**
 * Wraps an app name. The constructor rejects any value that is blank.
 */
public final class AppName {
    public final String value;

    public AppName(String value) {
        this.value = value;
        // Blank means empty or only whitespace, so both "" and "  " throw IllegalStateException.
        // The throw happens inside the constructor, so no such instance is ever returned.
        if (StringsKt.isBlank(value)) {
            throw new IllegalStateException("Check failed.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AppName) {
                // Equality depends only on the wrapped string, which matches hashCode below.
                return Intrinsics.areEqual(this.value, ((AppName) obj).value);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return ValueStringFormatter.format(new StringBuilder("AppName(value="), this.value, ')');
    }
}
