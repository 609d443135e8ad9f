/*
 * Adapts one request to a function of the host, so an executor can call it once for each candidate
 * host. Any failure from the transport, checked or unchecked, leaves invoke as the very same
 * throwable, so the caller can test its type.
 */
package app.payment2;

import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Sends one request to the host it is given; what CertificateFallbackExecutor runs per host. */
public final class HostCall extends Lambda implements Function1 {
    public final SSLSocketFactory sslSocketFactory;
    public final RequestType request;
    public final Map headers;

    public HostCall(SSLSocketFactory sslSocketFactory, RequestType request, Map headers) {
        super(1);
        this.sslSocketFactory = sslSocketFactory;
        this.request = request;
        this.headers = headers;
    }

    @Override
    public final Object invoke(Object host) {
        try {
            return HttpTransport.send(this.sslSocketFactory, (String) host, this.request, this.headers);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows the original error unchanged, so certificate errors keep their type for the fallback.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of generic erasure the cast is not checked at runtime, so the throwable is
        // thrown as it is. The RuntimeException return type is never produced; it only lets
        // callers write throw in front of the call.
        throw (T) thrown;
    }
}
