/*
 * Holds four kopeck amounts of the sheet's price block exactly as given; nothing here derives
 * finalAmount from the others, so callers must pass matching values.
 */
package app.payment2;

/** The sheet's price block in kopecks: before discounts, the coupon discount, the bonus discount and the total. */
public final class PaymentDiscount {
    public final long amount;
    public final long discount;
    public final long bonusDiscount;
    public final long finalAmount;

    public PaymentDiscount(long amount, long discount, long bonusDiscount, long finalAmount) {
        this.amount = amount;
        this.discount = discount;
        this.bonusDiscount = bonusDiscount;
        this.finalAmount = finalAmount;
    }
}
