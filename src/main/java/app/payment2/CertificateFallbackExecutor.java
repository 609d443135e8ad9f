/*
 * Runs a request through a caller-supplied function against a host. When that fails with a TLS or
 * certificate exception found in the cause chain, it retries once against a fallback host. A
 * successful retry sets the fallbackActive flag in FallbackHostDataSource. From then on, every
 * call on an executor sharing that data source goes straight to the fallback host.
 */
package app.payment2;

import kotlin.ExceptionsKt;

import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.util.Objects;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CertificateFallbackExecutor {

    public final CertificateErrorMapper certificateErrorMapper;
    public final FallbackHostProvider fallbackHostProvider;
    public final FallbackHostDataSource fallbackHostDataSource;

    public CertificateFallbackExecutor(CertificateErrorMapper certificateErrorMapper, FallbackHostProvider fallbackHostProvider, FallbackHostDataSource fallbackHostDataSource) {
        Intrinsics.checkNotNullParameter(certificateErrorMapper, "certificateErrorMapper");
        Intrinsics.checkNotNullParameter(fallbackHostProvider, "fallbackHostProvider");
        Intrinsics.checkNotNullParameter(fallbackHostDataSource, "fallbackHostDataSource");
        this.certificateErrorMapper = certificateErrorMapper;
        this.fallbackHostProvider = fallbackHostProvider;
        this.fallbackHostDataSource = fallbackHostDataSource;
    }

    /**
     * execute takes a host name and must return a Response; any Throwable it throws is caught
     * here, errors as well as exceptions.
     */
    public final Response executeWithFallback(String host, Function1 execute) {
        String fallbackHost;
        Intrinsics.checkNotNullParameter(host, "host");
        boolean fallbackActive = this.fallbackHostDataSource.fallbackActive.get();
        FallbackHostProvider fallbackHostProvider = this.fallbackHostProvider;
        // Once the flag is set, a failure on the fallback host propagates unchanged and is not
        // retried.
        if (fallbackActive) {
            return (Response) execute.invoke(fallbackHostProvider.getFallbackHost(host));
        }
        try {
            return (Response) execute.invoke(host);
        } catch (Throwable error) {
            Objects.requireNonNull(this.certificateErrorMapper);
            Throwable certificateError = error;
            int i = 0;
            // Look for a certificate error in at most 10 levels of the cause chain
            while (true) {
                if (certificateError != null) {
                    // The original error counts as level 0, so levels 0 to 9 are checked; an
                    // SSLHandshakeException sitting at level 10 is not found, and the error is
                    // rethrown.
                    if (i >= 10) {
                        certificateError = null;
                        break;
                    } else if ((certificateError instanceof SSLHandshakeException) || (certificateError instanceof SSLPeerUnverifiedException) || (certificateError instanceof CertificateException) || (certificateError instanceof CertPathValidatorException)) {
                        break;
                    } else {
                        Throwable cause = certificateError.getCause();
                        // A throwable that is its own cause stops the walk there; a null cause
                        // ends it through the outer else.
                        if (cause != certificateError) {
                            certificateError = cause;
                            i++;
                        } else {
                            break;
                        }
                    }
                } else {
                    break;
                }
            }
            // The walk can also stop on a non-matching throwable, hence the type test again; if
            // the fallback host equals the original, there is no retry and the original error is
            // rethrown.
            if (((certificateError instanceof SSLHandshakeException) || (certificateError instanceof SSLPeerUnverifiedException) || (certificateError instanceof CertificateException) || (certificateError instanceof CertPathValidatorException)) && !Intrinsics.areEqual(fallbackHost = fallbackHostProvider.getFallbackHost(host), host)) {
                Response response;
                try {
                    response = (Response) execute.invoke(fallbackHost);
                } catch (Throwable fallbackError) {
                    // The retry's failure is attached as suppressed, so the caller sees the
                    // original error.
                    ExceptionsKt.addSuppressed(error, fallbackError);
                    throw error;
                }
                // The flag is set only after the fallback call returns without throwing.
                this.fallbackHostDataSource.fallbackActive.set(true);
                return response;
            }
            throw error;
        }
    }
}
