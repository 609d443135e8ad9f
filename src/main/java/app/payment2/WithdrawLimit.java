/*
 * Loyalty state with three counts: total, withdrawn and accumulated amount. All three decide
 * equality and the hash.
 */
package app.payment2;

public final class WithdrawLimit implements LoyaltyState {
    public final int accumulateAmount;
    public final int totalCount;
    public final int withdrawCount;

    /**
     * Arguments come as total, withdraw, accumulate, an order that differs from the field
     * declarations; callers must pass them in this order.
     */
    public WithdrawLimit(int totalCount, int withdrawCount, int accumulateAmount) {
        this.totalCount = totalCount;
        this.withdrawCount = withdrawCount;
        this.accumulateAmount = accumulateAmount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithdrawLimit)) {
            return false;
        }
        WithdrawLimit withdrawLimit = (WithdrawLimit) obj;
        if (this.totalCount != withdrawLimit.totalCount) {
            return false;
        }
        if (this.withdrawCount != withdrawLimit.withdrawCount) {
            return false;
        }
        return this.accumulateAmount == withdrawLimit.accumulateAmount;
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so total 5, withdraw 2 and accumulate 100
        // give (5 * 31 + 2) * 31 + 100 = 4967.
        return Integer.hashCode(this.accumulateAmount) + ((Integer.hashCode(this.withdrawCount) + (Integer.hashCode(this.totalCount) * 31)) * 31);
    }

    public String toString() {
        // The text is labelled WithdrawEnabled, so logs show that name for this type.
        return "WithdrawEnabled(totalCount=" + this.totalCount + ", withdrawCount=" + this.withdrawCount + ", accumulateAmount=" + this.accumulateAmount + ')';
    }
}
