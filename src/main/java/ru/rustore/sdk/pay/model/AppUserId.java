/*
 * Typed, non-null wrapper for the app's own user id; two instances are equal when their strings
 * are.
 */
package ru.rustore.sdk.pay.model;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class AppUserId implements Serializable {
    private final String value;

    public AppUserId(String value) {
        // Null is rejected at construction, which lets equals and hashCode dereference value
        // freely.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AppUserId && this.value.equals(((AppUserId) other).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "AppUserId(value=" + this.value + ")";
    }
}
