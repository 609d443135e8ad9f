/*
 * Assembles the pipeline for loading a public key. fetchPublicKey runs a request through the
 * SessionManager reached from the stored request params, keeps the response body, and hands it to
 * two PaymentStepHandler stages. The last stage receives this fetcher, which holds the
 * deserializer.
 */
package app.payment2;

import app.payment.PaymentStepHandler;
import app.operators.SingleOperators;
import single.SingleTransform;
import kotlin.jvm.internal.Intrinsics;

public final class PublicKeyFetcher {

    public final PublicKeyRequestParams requestParams;
    public final PublicKeyDtoDeserializer publicKeyDtoDeserializer;

    /**
     * The argument named publicKeyHttpClient is stored as requestParams; the constructor throws if
     * either argument is null.
     */
    public PublicKeyFetcher(PublicKeyRequestParams publicKeyHttpClient, PublicKeyDtoDeserializer publicKeyDtoDeserializer) {
        Intrinsics.checkNotNullParameter(publicKeyHttpClient, "publicKeyHttpClient");
        Intrinsics.checkNotNullParameter(publicKeyDtoDeserializer, "publicKeyDtoDeserializer");
        this.requestParams = publicKeyHttpClient;
        this.publicKeyDtoDeserializer = publicKeyDtoDeserializer;
    }

    /**
     * Chains the authorized request, the mapping of the response to its body, then two
     * PaymentStepHandler stages bound to the request params and to this fetcher, in that order.
     */
    public final SingleTransform fetchPublicKey() {
        PublicKeyRequestParams publicKeyRequestParams = this.requestParams;
        // The request runs through the SessionManager held by the params' publicKeyHostProvider,
        // not through one owned by this fetcher.
        SessionManager requestRunner = publicKeyRequestParams.publicKeyHostProvider.sessionManager;
        SingleTransform bodyFlow = SingleOperators.map(requestRunner.execute(new RequestTask(requestRunner, 0)), ResponseMappers.TO_BODY);
        PaymentStepHandler requestCallback = new PaymentStepHandler(8, publicKeyRequestParams);
        return SingleOperators.map(new SingleTransform(bodyFlow, requestCallback, 1), new PaymentStepHandler(22, this));
    }
}
