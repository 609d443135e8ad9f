/*
 * Carries the Throwable that ended a payment; PaymentHandler.fail wraps an error in it for the
 * navigator.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The payment of the invoice failed with error. */
public final class PaymentFailure extends PayResult {
    public final Throwable error;

    public PaymentFailure(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }
}
