package app.payment2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * RemoteApiClient's way to run a request (a function of the host it goes to) with the fallback
 * host after a certificate error: the container's CertificateFallbackExecutor does the work, so
 * both clients share which host is active.
 */
public final class FallbackHostRequestFactory {
    public final CertificateFallbackExecutor executor;

    public FallbackHostRequestFactory(CertificateFallbackExecutor executor) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.executor = executor;
    }

    public final Response executeWithFallback(String host, Function1 execute) {
        return this.executor.executeWithFallback(host, execute);
    }
}
