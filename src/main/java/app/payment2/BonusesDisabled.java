/*
 * Immutable bonus offer that blocks the switch: BonusOperationResolver gives NONE for it whatever
 * the switch says. Two instances are equal when their amounts match.
 */
package app.payment2;

/** Bonuses can't be used on this purchase; amount is what the user has. */
public final class BonusesDisabled implements BonusState {
    public final int amount;

    public BonusesDisabled(int amount) {
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof BonusesDisabled && ((BonusesDisabled) obj).amount == this.amount;
    }

    @Override
    public final int hashCode() {
        // Hashes the amount alone, matching equals.
        return Integer.hashCode(this.amount);
    }

    @Override
    public final String toString() {
        return "BonusesDisabled(amount=" + this.amount + ")";
    }
}
