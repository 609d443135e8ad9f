/*
 * Immutable; the purchase is stored as given and may be null.
 */
package app.payment2;

/** A sheet state that shows a loaded purchase. */
public final class PaymentContentState {
    public final ProductPurchase2 purchase;

    public PaymentContentState(ProductPurchase2 purchase) {
        this.purchase = purchase;
    }
}
