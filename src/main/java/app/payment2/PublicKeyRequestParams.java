/*
 * Pairs a RemoteApiClient and a SessionHolder as two final fields, rejecting a null for either at
 * construction with an error naming the parameter.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class PublicKeyRequestParams {
    public final RemoteApiClient requestFactory;
    public final SessionHolder publicKeyHostProvider;

    public PublicKeyRequestParams(RemoteApiClient requestFactory, SessionHolder publicKeyHostProvider) {
        Intrinsics.checkNotNullParameter(requestFactory, "requestFactory");
        Intrinsics.checkNotNullParameter(publicKeyHostProvider, "publicKeyHostProvider");
        this.requestFactory = requestFactory;
        this.publicKeyHostProvider = publicKeyHostProvider;
    }
}
