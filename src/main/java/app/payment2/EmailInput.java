/*
 * A value-typed e-mail field state: two instances are equal when both the e-mail and the error
 * match, and hashCode and toString are built from the same two fields.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import ru.rustore.sdk.pay.model.AppUserEmail;

/** The e-mail being entered (null for none) and why it was refused (null while it was not). */
public final class EmailInput implements EmailState {
    public final AppUserEmail email;
    public final EmailValidationError error;

    public EmailInput(AppUserEmail email, EmailValidationError error) {
        this.email = email;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailInput)) {
            return false;
        }
        EmailInput input = (EmailInput) other;
        // The e-mail is compared with null-safe equals, and the error with ==.
        return Intrinsics.areEqual(this.email, input.email) && this.error == input.error;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the e-mail's hash plus the error's hash, with 0 for either when it is
        // null, so equal values hash alike.
        return (this.email == null ? 0 : this.email.hashCode()) * 31 + (this.error == null ? 0 : this.error.hashCode());
    }

    @Override
    public final String toString() {
        // The text starts with Input, not EmailInput.
        return "Input(email=" + this.email + ", error=" + this.error + ")";
    }
}
