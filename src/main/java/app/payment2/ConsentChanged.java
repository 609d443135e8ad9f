/*
 * An immutable pay sheet event with value equality on its consent status, so two events with the
 * same status count as equal.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** A pay sheet event: the user's consent to card keeping is now status. */
public final class ConsentChanged {
    public final PermissionState status;

    public ConsentChanged(PermissionState status) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        // A null argument or one of another type gives false; status is compared with ==.
        return other instanceof ConsentChanged && ((ConsentChanged) other).status == this.status;
    }

    @Override
    public final int hashCode() {
        // Delegates to status, which the constructor guarantees is not null.
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "ConsentChanged(status=" + this.status + ")";
    }
}
