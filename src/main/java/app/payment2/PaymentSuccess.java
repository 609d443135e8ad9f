/*
 * Wraps the paid purchase's ids as a PayResult; the constructor rejects null details.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** A payment of an already created invoice was paid. */
public final class PaymentSuccess extends PayResult {
    public final PaymentSuccessDetails details;

    public PaymentSuccess(PaymentSuccessDetails details) {
        Intrinsics.checkNotNullParameter(details, "details");
        this.details = details;
    }
}
