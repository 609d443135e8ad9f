/*
 * Immutable amounts for one price breakdown: the original and total price plus the total, coupon
 * and bonuses discounts, all as long values. Equality compares all five fields, and the hash folds
 * them in declaration order. No relation between the amounts is enforced here, so callers must
 * supply numbers that agree with each other.
 */
package app.payment2;

public final class DiscountInfo {
    public final long originalPrice;
    public final long totalPrice;
    public final long totalDiscount;
    public final long couponDiscount;
    public final long bonusesDiscount;

    public DiscountInfo(long originalPrice, long totalPrice, long totalDiscount, long couponDiscount, long bonusesDiscount) {
        this.originalPrice = originalPrice;
        this.totalPrice = totalPrice;
        this.totalDiscount = totalDiscount;
        this.couponDiscount = couponDiscount;
        this.bonusesDiscount = bonusesDiscount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscountInfo)) {
            return false;
        }
        DiscountInfo discountInfo = (DiscountInfo) obj;
        // Plain == on longs, so every field must match exactly; there is no tolerance for
        // rounding.
        if (this.originalPrice != discountInfo.originalPrice) {
            return false;
        }
        if (this.totalPrice != discountInfo.totalPrice) {
            return false;
        }
        if (this.totalDiscount != discountInfo.totalDiscount) {
            return false;
        }
        if (this.couponDiscount != discountInfo.couponDiscount) {
            return false;
        }
        if (this.bonusesDiscount != discountInfo.bonusesDiscount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold. With originalPrice = 1 and the rest 0, the steps give 31,
        // 961, 29791 and 923521, and the method returns 923521.
        int result = Long.hashCode(this.originalPrice) * 31;
        result = (Long.hashCode(this.totalPrice) + result) * 31;
        result = (Long.hashCode(this.totalDiscount) + result) * 31;
        result = (Long.hashCode(this.couponDiscount) + result) * 31;
        return Long.hashCode(this.bonusesDiscount) + result;
    }

    @Override
    public final String toString() {
        return "DiscountInfo(originalPrice=" + this.originalPrice + ", totalPrice=" + this.totalPrice + ", totalDiscount=" + this.totalDiscount + ", couponDiscount=" + this.couponDiscount + ", bonusesDiscount=" + this.bonusesDiscount + ")";
    }
}
