/*
 * Immutable bonus state holding a withdraw flag, a highlight flag and an accumulate amount, with
 * value equality over all three fields.
 */
package app.payment2;

public final class NoBonuses implements BonusState {
    public final boolean withdrawChecked;
    public final boolean highlightReason;
    public final int accumulateAmount;

    /**
     * The constructor takes accumulateAmount first, unlike the order of the fields and of
     * toString, so callers must pass the amount before the two flags.
     */
    public NoBonuses(int accumulateAmount, boolean withdrawChecked, boolean highlightReason) {
        this.withdrawChecked = withdrawChecked;
        this.highlightReason = highlightReason;
        this.accumulateAmount = accumulateAmount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NoBonuses) {
                NoBonuses that = (NoBonuses) obj;
                if (this.withdrawChecked == that.withdrawChecked && this.highlightReason == that.highlightReason && this.accumulateAmount == that.accumulateAmount) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from withdrawChecked's hash times 31, folds in highlightReason through
        // JsonHelper.mixBoolean, then adds the amount's hash. Equal instances therefore share a
        // hash, as equals requires.
        return Integer.hashCode(this.accumulateAmount) + JsonHelper.mixBoolean((Boolean.hashCode(this.withdrawChecked) * 31), this.highlightReason);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NoBonuses(withdrawChecked=");
        sb.append(this.withdrawChecked);
        sb.append(", highlightReason=");
        sb.append(this.highlightReason);
        sb.append(", accumulateAmount=");
        sb.append(this.accumulateAmount);
        sb.append(")");
        return sb.toString();
    }
}
