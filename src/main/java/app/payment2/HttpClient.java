/*
 * Holds the PurchaseUseCase that the data sources send through, fixed at construction and rejected
 * when null.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The authorized client as the data sources hold it; purchaseUseCase is the PurchaseUseCase that sends. */
public final class HttpClient {
    public final PurchaseUseCase purchaseUseCase;

    public HttpClient(PurchaseUseCase purchaseUseCase) {
        Intrinsics.checkNotNullParameter(purchaseUseCase, "purchaseUseCase");
        this.purchaseUseCase = purchaseUseCase;
    }
}
