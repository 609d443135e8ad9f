/*
 * An immutable value of four amounts in kopecks, plus the raw JSON they came from when available.
 */
package app.payment2;

/** The "discount" block of the payment info: the price before and after coupons and bonuses, in kopecks. */
public final class Discount {
    public final long amount;
    public final long discount;
    public final long bonusDiscount;
    /**
     * DiscountParser defaults this to amount when absent, e.g. amount 10000 with no finalAmount
     * gives 10000.
     */
    public final long finalAmount;
    /** The block as answered (its coupons and bonuses are read from it), or null. */
    public final org.json.JSONObject json;

    public Discount(long amount, long discount, long bonusDiscount, long finalAmount) {
        // For callers without JSON: json is then null, so no coupons or bonuses can be read from
        // this value.
        this(amount, discount, bonusDiscount, finalAmount, null);
    }

    public Discount(long amount, long discount, long bonusDiscount, long finalAmount, org.json.JSONObject json) {
        this.amount = amount;
        this.discount = discount;
        this.bonusDiscount = bonusDiscount;
        this.finalAmount = finalAmount;
        this.json = json;
    }
}
