/*
 * Wraps the loyalty block's ExtraDetails as a sheet block. Equality and hashing depend only on
 * those details, so two blocks with equal counts and names compare and hash alike.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The loyalty block once the discount is known. */
public final class Extra implements SheetExtraBlock {
    public final ExtraDetails details;

    public Extra(ExtraDetails details) {
        // Rejects null details, so equals and hashCode can read them without checks.
        Intrinsics.checkNotNullParameter(details, "details");
        this.details = details;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof Extra && ((Extra) other).details.equals(this.details));
    }

    @Override
    public final int hashCode() {
        return this.details.hashCode();
    }

    @Override
    public final String toString() {
        return "Extra(details=" + this.details + ")";
    }
}
