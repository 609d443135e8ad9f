/*
 * An immutable EmailState compared field by field, so two states with the same e-mail and sent
 * flag are equal and hash alike.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import ru.rustore.sdk.pay.model.AppUserEmail;

/**
 * The e-mail the receipt goes to, shown and not being edited (value is null when none is known).
 * sent tells whether a receipt already went to it.
 */
public final class InputState implements EmailState {
    public final AppUserEmail value;
    public final boolean sent;

    public InputState(AppUserEmail value, boolean sent) {
        this.value = value;
        this.sent = sent;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof InputState && Intrinsics.areEqual(this.value, ((InputState) other).value) && this.sent == ((InputState) other).sent);
    }

    @Override
    public final int hashCode() {
        // The hash is value's hash (0 for null) times 31, plus the hash of the sent flag.
        return (this.value == null ? 0 : this.value.hashCode()) * 31 + Boolean.hashCode(this.sent);
    }

    @Override
    public final String toString() {
        // Prints under the name Shown, not the class name.
        return "Shown(value=" + this.value + ", sent=" + this.sent + ")";
    }
}
