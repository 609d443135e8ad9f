/*
 * A PayResult that holds the failure's error, which must not be null.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The product purchase failed with error. */
public final class PurchaseFailure extends PayResult {
    public final Throwable error;

    public PurchaseFailure(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }
}
