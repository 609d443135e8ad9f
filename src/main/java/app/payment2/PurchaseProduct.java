/*
 * Wraps one non-null ProductPurchase2, rejecting null when it is built.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The product purchase a saved card payment is made for (CardBindingFragment), kept with the
 * payment's result handler: its product type names the payment in the purchase events.
 */
public final class PurchaseProduct {
    public final ProductPurchase2 purchase;

    public PurchaseProduct(ProductPurchase2 purchase) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        this.purchase = purchase;
    }

    /**
     * Only toString is overridden, so two wrappers compare by identity, not by the purchase they
     * hold.
     */
    @Override
    public final String toString() {
        return "PurchaseProduct(purchase=" + this.purchase + ")";
    }
}
