/*
 * A value type for the sheet's price lines. All five fields take part in equals and hashCode, so
 * two blocks with the same texts and loading flag compare equal.
 */
package app.payment2;

/**
 * The sheet's prices as shown: the price, the coupon discount ("-..." or null when there is none),
 * the bonus discount (likewise), the price to pay, and whether they are being worked out again.
 */
public final class PriceBlock {
    public final String price;
    /**
     * Null when there is no coupon discount; equals treats two nulls as equal through areEqual.
     */
    public final String discountText;
    public final String bonusText;
    public final String finalPrice;
    public final boolean loading;

    public PriceBlock(String price, String discountText, String bonusText, String finalPrice, boolean loading) {
        this.price = price;
        this.discountText = discountText;
        this.bonusText = bonusText;
        this.finalPrice = finalPrice;
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object other) {
        // There is no identity shortcut; a null or another type fails instanceof and returns
        // false.
        if (!(other instanceof PriceBlock)) {
            return false;
        }
        PriceBlock block = (PriceBlock) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.price, block.price) && kotlin.jvm.internal.Intrinsics.areEqual(this.discountText, block.discountText) && kotlin.jvm.internal.Intrinsics.areEqual(this.bonusText, block.bonusText) && kotlin.jvm.internal.Intrinsics.areEqual(this.finalPrice, block.finalPrice) && this.loading == block.loading;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes loading and hashes all five values, nulls as 0, matching the fields
        // that equals compares.
        return java.util.Objects.hash(this.price, this.discountText, this.bonusText, this.finalPrice, this.loading);
    }

    @Override
    public final String toString() {
        return "PriceBlock(price=" + this.price + ", discountText=" + this.discountText + ", bonusText=" + this.bonusText + ", finalPrice=" + this.finalPrice + ", loading=" + this.loading + ")";
    }
}
