/*
 * Immutable bonus data with three bonus amounts, an availability figure and two state strings.
 * Equality covers all six fields, and toString prints them in declaration order.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class BonusesDto {
    public final int availableBonuses;
    public final String state;
    public final String lockReason;
    public final int accrualAmount;
    public final int withdrawAmount;
    public final int availableForWithdrawal;

    public BonusesDto(int availableBonuses, String state, String lockReason, int accrualAmount,
                      int withdrawAmount, int availableForWithdrawal) {
        this.availableBonuses = availableBonuses;
        this.state = state;
        this.lockReason = lockReason;
        this.accrualAmount = accrualAmount;
        this.withdrawAmount = withdrawAmount;
        this.availableForWithdrawal = availableForWithdrawal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BonusesDto)) return false;
        BonusesDto data = (BonusesDto) obj;
        // The ints are compared directly. The strings are compared null-tolerantly through
        // Intrinsics.areEqual.
        if (availableBonuses != data.availableBonuses) return false;
        if (!Intrinsics.areEqual(state, data.state)) return false;
        if (!Intrinsics.areEqual(lockReason, data.lockReason)) return false;
        if (accrualAmount != data.accrualAmount) return false;
        if (withdrawAmount != data.withdrawAmount) return false;
        if (availableForWithdrawal != data.availableForWithdrawal) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order as result*31 + field hash. Integer.hashCode
        // of an int is the int itself, so availableBonuses 5 starts the result at 5, which becomes
        // 5*31=155 plus the state hash.
        int result = Integer.hashCode(availableBonuses);
        // Unlike lockReason, state has no null guard here, so hashing needs a non-null state.
        result = result * 31 + state.hashCode();
        // A null lockReason contributes 0, so its term adds nothing before the next multiplication
        // by 31.
        result = result * 31 + (lockReason == null ? 0 : lockReason.hashCode());
        result = result * 31 + Integer.hashCode(accrualAmount);
        result = result * 31 + Integer.hashCode(withdrawAmount);
        result = result * 31 + Integer.hashCode(availableForWithdrawal);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BonusesDto(availableBonuses=");
        sb.append(availableBonuses);
        sb.append(", state=");
        sb.append(state);
        sb.append(", lockReason=");
        sb.append(lockReason);
        sb.append(", accrualAmount=");
        sb.append(accrualAmount);
        sb.append(", withdrawAmount=");
        sb.append(withdrawAmount);
        sb.append(", availableForWithdrawal=");
        sb.append(availableForWithdrawal);
        sb.append(")");
        return sb.toString();
    }
}
