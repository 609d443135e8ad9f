/*
 * Wraps a required AtomicReference, so threads that read and write through it see the latest
 * session without extra locking.
 */
package app.payment2;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

/**
 * WebPaymentConfigStore's last secondary session (a SecondaryWebPaymentConfig).
 */
public final class SecondaryConfigReference {
    public final AtomicReference reference;

    public SecondaryConfigReference(AtomicReference reference) {
        Intrinsics.checkNotNullParameter(reference, "reference");
        this.reference = reference;
    }
}
