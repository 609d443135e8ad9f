/*
 * Pairs a purchase with its payment extras for the pay sheet. Both are required, and the
 * constructor throws if either is null.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** What the pay sheet needs to show a product or subscription purchase: the purchase and its payment info. */
public final class ContentStateProductData {
    public final ProductPurchase2 purchase;
    public final PaymentExtras extras;

    public ContentStateProductData(ProductPurchase2 purchase, PaymentExtras extras) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        Intrinsics.checkNotNullParameter(extras, "extras");
        this.purchase = purchase;
        this.extras = extras;
    }
}
