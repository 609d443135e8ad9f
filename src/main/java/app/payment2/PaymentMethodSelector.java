/*
 * Wraps one PaymentMethodSelection, which must be non-null at construction. The class itself never
 * calls the delegate.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** Hands a (type, options) pair to its delegate (StateDispatcher case 9). */
public final class PaymentMethodSelector {
    public final PaymentMethodSelection delegate;

    public PaymentMethodSelector(PaymentMethodSelection delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }
}
