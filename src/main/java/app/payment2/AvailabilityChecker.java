/*
 * Reports availability from the web payment config currently held in the repository's local
 * source. The result is true only when a config is present and has sandbox enabled.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class AvailabilityChecker {
    public final PaymentConfigRepository repository;

    public AvailabilityChecker(PaymentConfigRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final AvailabilityResult checkAvailability() {
        WebPaymentConfig config = (WebPaymentConfig) this.repository.localSource.configHolder.reference.get();
        // When no config is stored yet, the result is false instead of an error.
        return new AvailabilityResult(config != null ? config.isSandboxEnabled() : false);
    }
}
