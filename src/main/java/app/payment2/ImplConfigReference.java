/*
 * Wraps a non-null AtomicReference, so any holder of this object reads and replaces the session
 * atomically without further locking.
 */
package app.payment2;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

/**
 * WebPaymentConfigStore's last signed-in session (a WebPaymentConfigImpl).
 */
public final class ImplConfigReference {
    public final AtomicReference reference;

    public ImplConfigReference(AtomicReference reference) {
        Intrinsics.checkNotNullParameter(reference, "reference");
        this.reference = reference;
    }
}
