/*
 * Holds the non-null PurchaseUseCase passed at construction; a null argument fails at once.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** An API client of the authorized backend; purchaseUseCase is the PurchaseUseCase that sends its requests. */
public final class SubscriptionsApi {
    public final PurchaseUseCase purchaseUseCase;

    public SubscriptionsApi(PurchaseUseCase purchaseUseCase) {
        Intrinsics.checkNotNullParameter(purchaseUseCase, "purchaseUseCase");
        this.purchaseUseCase = purchaseUseCase;
    }
}
