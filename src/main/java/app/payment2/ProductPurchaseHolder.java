/*
 * One shared slot for the loaded purchase.
 */
package app.payment2;

/**
 * The open product purchase as the pay sheet loaded it (PurchaseHandler case 2 keeps the latest);
 * null until one is loaded.
 */
public final class ProductPurchaseHolder {
    /**
     * volatile, so a purchase stored on one thread is seen by readers on any other.
     */
    public volatile ProductPurchase2 productPurchase;
}
