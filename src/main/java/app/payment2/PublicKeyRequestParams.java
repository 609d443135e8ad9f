package app.payment2;

/**
 * Immutable holder of the request factory and publicKeyHostProvider. Both are set only in the
 * constructor.
 */
public final class PublicKeyRequestParams {
    public final RemoteApiClient requestFactory;
    public final SessionHolder publicKeyHostProvider;

    public PublicKeyRequestParams(RemoteApiClient requestFactory, SessionHolder publicKeyHostProvider) {
        F2.i_2.e(requestFactory, "requestFactory");
        F2.i_2.e(publicKeyHostProvider, "publicKeyHostProvider");
        this.requestFactory = requestFactory;
        this.publicKeyHostProvider = publicKeyHostProvider;
    }
}
