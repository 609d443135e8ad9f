package app.payment2;

/** The "discount" block of the payment info: the price before and after coupons and bonuses, in kopecks. */
public final class Discount {
    public final long amount;
    public final long discount;
    public final long bonusDiscount;
    public final long finalAmount;

    public Discount(long amount, long discount, long bonusDiscount, long finalAmount) {
        this.amount = amount;
        this.discount = discount;
        this.bonusDiscount = bonusDiscount;
        this.finalAmount = finalAmount;
    }
}
