/*
 * A plain holder, returned by SdkComponent's lazy. Its interactor is required and fixed at
 * construction.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The pay SDK's client as the bridge reads it: its purchase interactor. */
public final class SdkClient {
    public final PayPurchaseInteractor purchaseInteractor;

    public SdkClient(PayPurchaseInteractor purchaseInteractor) {
        Intrinsics.checkNotNullParameter(purchaseInteractor, "purchaseInteractor");
        this.purchaseInteractor = purchaseInteractor;
    }
}
