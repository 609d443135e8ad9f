/*
 * Wraps the shared ProductPurchaseHolder for the phone purchase state; the holder must not be
 * null.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The mobile phone handler's way to the loaded product purchase (holder). */
public final class PhonePurchaseRepository {
    public final ProductPurchaseHolder holder;

    public PhonePurchaseRepository(ProductPurchaseHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        this.holder = holder;
    }
}
