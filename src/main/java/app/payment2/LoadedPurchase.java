/*
 * Wraps a possibly-null ProductPurchase2 fixed at construction, a snapshot that does not follow
 * later changes in the holder.
 */
package app.payment2;

/** The product purchase the pay sheet had loaded when a screen was made (null when none). */
public final class LoadedPurchase {
    public final ProductPurchase2 purchase;

    public LoadedPurchase(ProductPurchase2 purchase) {
        this.purchase = purchase;
    }
}
