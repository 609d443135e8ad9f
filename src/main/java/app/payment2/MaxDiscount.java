/*
 * Immutable BonusState that holds an accumulate amount and two flags. Value equality and the hash
 * cover all three fields.
 */
package app.payment2;

public final class MaxDiscount implements BonusState {
    public final boolean withdrawChecked;
    public final boolean highlightReason;
    public final int accumulateAmount;

    /**
     * The amount comes first among the arguments, while the fields, equals and toString list the
     * two flags first. Callers must pass the arguments in constructor order.
     */
    public MaxDiscount(int accumulateAmount, boolean withdrawChecked, boolean highlightReason) {
        this.withdrawChecked = withdrawChecked;
        this.highlightReason = highlightReason;
        this.accumulateAmount = accumulateAmount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MaxDiscount) {
                MaxDiscount maxDiscount = (MaxDiscount) obj;
                return this.withdrawChecked == maxDiscount.withdrawChecked && this.highlightReason == maxDiscount.highlightReason && this.accumulateAmount == maxDiscount.accumulateAmount;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // withdrawChecked's hash times 31 is combined with highlightReason through
        // JsonHelper.mixBoolean, and then the amount is added. All three fields feed the hash, so
        // equal objects hash alike.
        return Integer.hashCode(this.accumulateAmount) + JsonHelper.mixBoolean(Boolean.hashCode(this.withdrawChecked) * 31, this.highlightReason);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MaxDiscount(withdrawChecked=");
        sb.append(this.withdrawChecked);
        sb.append(", highlightReason=");
        sb.append(this.highlightReason);
        sb.append(", accumulateAmount=");
        sb.append(this.accumulateAmount);
        sb.append(")");
        return sb.toString();
    }
}
