/*
 * Immutable payment choice that names a binding by its id string; two choices are equal when their
 * ids match exactly.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** Pay through the SBP binding kept under binding id value (listed as SBP_BINDING). */
public final class CardBindingMethod implements PaymentAction {
    public final String value;

    public CardBindingMethod(String value) {
        // Null is rejected here, so equals and hashCode can use value directly.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // String equals is case-sensitive, so ids that differ only in case are different methods.
        return other instanceof CardBindingMethod && ((CardBindingMethod) other).value.equals(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "CardBindingMethod(value=" + this.value + ")";
    }
}
