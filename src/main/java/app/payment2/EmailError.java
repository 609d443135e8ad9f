/*
 * Carries the email of the failed email state; equals, hashCode and toString depend on that email
 * alone, and StateDispatcher's email rendering answers this state by showing the error and retry
 * views.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import ru.rustore.sdk.pay.model.AppUserEmail;

public final class EmailError implements EmailState {
    public final AppUserEmail email;

    public EmailError(AppUserEmail email) {
        this.email = email;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailError)) {
            return false;
        }
        EmailError error = (EmailError) other;
        if (!Intrinsics.areEqual(email, error.email)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // email must be non-null here, since its hashCode is called directly.
        return email.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(email=" + email + ")";
    }
}
