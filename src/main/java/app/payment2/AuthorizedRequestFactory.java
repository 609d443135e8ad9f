/*
 * Holds a token provider and a request headers factory as public final fields, set once by the
 * constructor without null checks.
 */
package app.payment2;

/** Built by app.di.ServiceFactory case 3; none of its members is read. */
public final class AuthorizedRequestFactory {
    public final TokenProvider tokenProvider;
    public final RequestHeadersFactory requestHeadersFactory;

    public AuthorizedRequestFactory(TokenProvider tokenProvider, RequestHeadersFactory requestHeadersFactory) {
        this.tokenProvider = tokenProvider;
        this.requestHeadersFactory = requestHeadersFactory;
    }
}
