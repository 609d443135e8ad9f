/*
 * Holds the HTTP client and two deserializers, one for single purchases and one for purchase
 * lists. All three must be non-null when it is built.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseRemoteDataSource {

    public final HttpClient httpClient;

    public final PurchaseDtoDeserializer purchaseDtoDeserializer;

    public final PurchaseListDtoDeserializer purchaseListDtoDeserializer;

    public PurchaseRemoteDataSource(
            HttpClient httpClient,
            PurchaseDtoDeserializer purchaseDtoDeserializer,
            PurchaseListDtoDeserializer purchaseListDtoDeserializer
    ) {
        // Each check throws at construction, naming the missing parameter, so a null dependency
        // fails here and not on first use.
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(purchaseDtoDeserializer, "purchaseDtoDeserializer");
        Intrinsics.checkNotNullParameter(purchaseListDtoDeserializer, "purchaseListDtoDeserializer");
        this.httpClient = httpClient;
        this.purchaseDtoDeserializer = purchaseDtoDeserializer;
        this.purchaseListDtoDeserializer = purchaseListDtoDeserializer;
    }
}
