package app.payment2;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

/**
 * WebPaymentConfigStore's current session (any WebPaymentConfig): the same reference as
 * TokenStore.session, so a session set here is the one the requests carry.
 */
public final class ConfigReference {
    public final AtomicReference reference;

    public ConfigReference(AtomicReference reference) {
        Intrinsics.checkNotNullParameter(reference, "reference");
        this.reference = reference;
    }
}
