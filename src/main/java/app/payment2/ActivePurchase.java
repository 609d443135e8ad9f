/*
 * Immutable pair of the payment target and the app's purchase params. Both are required: a null
 * fails the Kotlin parameter check at construction.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import ru.rustore.sdk.pay.model.ProductPurchaseParams;

/** The purchase the pay sheet is open for: what the app asked to buy and how. */
public final class ActivePurchase {
    public final PaymentTarget target;
    public final ProductPurchaseParams params;

    public ActivePurchase(PaymentTarget target, ProductPurchaseParams params) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(params, "params");
        this.target = target;
        this.params = params;
    }
}
