/*
 * A view state carrying the throwable that stopped the methods from loading; the error is
 * required, so the error block always has one to show.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The methods could not be loaded; the sheet shows only its error block. */
public final class ErrorState implements ViewState {
    public final Throwable error;

    public ErrorState(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
