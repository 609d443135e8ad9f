/*
 * Wraps the developer's opaque payload string with value equality; this class never looks inside
 * it.
 */
package ru.rustore.sdk.pay.model;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class DeveloperPayload implements Serializable {
    private final String value;

    public DeveloperPayload(String value) {
        // Null is refused here, so a missing payload is expressed as a null DeveloperPayload
        // reference, which ProductPurchaseParams allows.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DeveloperPayload && this.value.equals(((DeveloperPayload) other).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "DeveloperPayload(value=" + this.value + ")";
    }
}
