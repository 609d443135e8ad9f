package app.payment2;

/** Built by app.di.ServiceFactory case 3; no member of it is read in the files. */
public final class AuthorizedRequestFactory {
    public final TokenProvider tokenProvider;
    public final RequestHeadersFactory requestHeadersFactory;

    public AuthorizedRequestFactory(TokenProvider tokenProvider, RequestHeadersFactory requestHeadersFactory) {
        this.tokenProvider = tokenProvider;
        this.requestHeadersFactory = requestHeadersFactory;
    }
}
