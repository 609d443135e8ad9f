/*
 * Wraps a non-null string as a subscription token with value-based equality: two tokens are equal
 * when their strings are equal, and the hash is the string's.
 */
package ru.rustore.sdk.pay.model;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionToken implements Serializable {
    private final String value;

    public SubscriptionToken(String value) {
        // A null value throws here at once, so equals and hashCode never meet a null value.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SubscriptionToken && this.value.equals(((SubscriptionToken) other).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        // The raw token string appears in full in the text.
        return "SubscriptionToken(value=" + this.value + ")";
    }
}
