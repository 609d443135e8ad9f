/*
 * Stores its five collaborators as final fields exactly as passed, without null checks, and
 * defines no methods of its own.
 */
package app.payment2;

import network.RequestInterceptor;

/** Built by DependencyFactory2 case 11; none of its members is read. */
public final class ApiRequestExecutor {
    public final RequestInterceptor requestInterceptor;
    public final HttpConfig httpConfig;
    public final HeadersProvider headersProvider;
    public final ErrorReporter errorReporter;
    public final PaymentLogger paymentLogger;

    public ApiRequestExecutor(RequestInterceptor requestInterceptor, HttpConfig httpConfig, HeadersProvider headersProvider, ErrorReporter errorReporter, PaymentLogger paymentLogger) {
        this.requestInterceptor = requestInterceptor;
        this.httpConfig = httpConfig;
        this.headersProvider = headersProvider;
        this.errorReporter = errorReporter;
        this.paymentLogger = paymentLogger;
    }
}
