/*
 * Wraps a paid purchase's details and refuses null at construction; PurchaseStarter.end treats it
 * as a paid outcome.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** A product purchase was paid. */
public final class PurchaseSuccess extends PayResult {
    public final PurchaseSuccessDetails details;

    public PurchaseSuccess(PurchaseSuccessDetails details) {
        Intrinsics.checkNotNullParameter(details, "details");
        this.details = details;
    }
}
