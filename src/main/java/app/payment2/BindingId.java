/*
 * Serializable wrapper for a non-null id string, so it can travel in a Bundle. equals, hashCode
 * and toString come from value alone, so an id read back after a restore equals the one stored.
 */
package app.payment2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/** The id of a saved SBP binding, as the binding status screen gets it under "bindingId". */
public final class BindingId implements Serializable {
    public final String value;

    public BindingId(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof BindingId && this.value.equals(((BindingId) other).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "BindingId(value=" + this.value + ")";
    }
}
