/*
 * Value object for one bonus tier. equals and hashCode both use all three fields, so two tiers
 * with the same amount and flags are equal. Flipping either switch gives a new, unequal state.
 */
package app.payment2;

/** The third bonus tier: the smallest price. The switch state is withdrawChecked. */
public final class MinDiscount implements BonusState {
    public final boolean withdrawChecked;
    public final boolean highlightReason;
    public final int accumulateAmount;

    /**
     * Takes the amount first, then the two flags. Both flags are boolean, so passing them in
     * swapped order still compiles.
     */
    public MinDiscount(int accumulateAmount, boolean withdrawChecked, boolean highlightReason) {
        this.withdrawChecked = withdrawChecked;
        this.highlightReason = highlightReason;
        this.accumulateAmount = accumulateAmount;
    }

    @Override
    public final boolean equals(Object obj) {
        // The instanceof test also returns false for null, so no separate null check is needed.
        if (!(obj instanceof MinDiscount)) {
            return false;
        }
        MinDiscount other = (MinDiscount) obj;
        return this.withdrawChecked == other.withdrawChecked && this.highlightReason == other.highlightReason && this.accumulateAmount == other.accumulateAmount;
    }

    @Override
    public final int hashCode() {
        // Uses exactly the fields equals compares, so equal tiers always hash alike.
        return Integer.hashCode(this.accumulateAmount) + JsonHelper.mixBoolean(Boolean.hashCode(this.withdrawChecked) * 31, this.highlightReason);
    }

    @Override
    public final String toString() {
        return "MinDiscount(withdrawChecked=" + this.withdrawChecked + ", highlightReason=" + this.highlightReason + ", accumulateAmount=" + this.accumulateAmount + ")";
    }
}
