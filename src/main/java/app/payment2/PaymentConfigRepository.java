/*
 * Reaches the config only through its local source, which is required non-null and fixed for the
 * repository's life.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Where AvailabilityChecker reads the session's config: localSource.configHolder is the session
 * store.
 */
public final class PaymentConfigRepository {
    public final PaymentConfigLocalSource localSource;

    public PaymentConfigRepository(PaymentConfigLocalSource localSource) {
        Intrinsics.checkNotNullParameter(localSource, "localSource");
        this.localSource = localSource;
    }
}
