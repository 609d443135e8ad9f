/*
 * Keeps the PurchaseUseCase it was given as client, checked non-null, and has no calls of its own.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The card payment's backend calls (the rejection of a failed card payment) go through client. */
public final class CardPaymentApi {
    public final PurchaseUseCase client;

    public CardPaymentApi(PurchaseUseCase client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }
}
