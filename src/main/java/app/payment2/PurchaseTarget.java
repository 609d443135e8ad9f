package app.payment2;

/** What a product purchase screen shows: ProductInfo3 (the purchase, its offer and the white-label flag). */
public interface PurchaseTarget {
}
