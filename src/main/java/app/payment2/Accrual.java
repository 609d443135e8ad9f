/*
 * Immutable LoyaltyState that holds a total count, a count available for withdrawal and an
 * accumulate amount. Two instances are equal when all three ints match, and toString prints all
 * three.
 */
package app.payment2;

public final class Accrual implements LoyaltyState {
    public final int totalCount;
    public final int availableWithdrawalCount;
    public final int accumulateAmount;

    public Accrual(int totalCount, int availableWithdrawalCount, int accumulateAmount) {
        this.totalCount = totalCount;
        this.availableWithdrawalCount = availableWithdrawalCount;
        this.accumulateAmount = accumulateAmount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Accrual)) {
            return false;
        }
        Accrual accrual = (Accrual) obj;
        // The fields are compared in declaration order, and the first mismatch returns false.
        if (this.totalCount != accrual.totalCount) {
            return false;
        }
        if (this.availableWithdrawalCount != accrual.availableWithdrawalCount) {
            return false;
        }
        return this.accumulateAmount == accrual.accumulateAmount;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself. For example, totalCount 1,
        // availableWithdrawalCount 2 and accumulateAmount 3 give 1*31=31, then (2+31)*31=1023,
        // then 3+1023=1026.
        int result = Integer.hashCode(this.totalCount) * 31;
        result = (Integer.hashCode(this.availableWithdrawalCount) + result) * 31;
        return Integer.hashCode(this.accumulateAmount) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Accrual(totalCount=");
        sb.append(this.totalCount);
        sb.append(", availableWithdrawalCount=");
        sb.append(this.availableWithdrawalCount);
        sb.append(", accumulateAmount=");
        sb.append(this.accumulateAmount);
        sb.append(")");
        return sb.toString();
    }
}
