/*
 * Wraps a non-null amount label string in its own type so it can't be mixed up with other
 * string-valued model fields; equality, hash and toString all follow the wrapped string.
 */
package ru.rustore.sdk.pay.model;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class AmountLabel implements Serializable {
    private final String value;

    public AmountLabel(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // A different wrapper type holding the same text is never equal.
        return this == other || (other instanceof AmountLabel && this.value.equals(((AmountLabel) other).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "AmountLabel(value=" + this.value + ")";
    }
}
