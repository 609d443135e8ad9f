/*
 * Immutable value for a tier answer whose switch is off. It mirrors BonusStateTiered but is its
 * own type, so an on answer and an off answer with the same tier and amount are not equal.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The loyalty answer: the user's bonus tier, switched off, with amount bonuses. */
public final class BonusStateTieredInactive extends BonusStatus {
    public final DiscountMode tier;
    public final int amount;

    public BonusStateTieredInactive(DiscountMode tier, int amount) {
        // The not-null check on tier is what lets hashCode call tier.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(tier, "tier");
        this.tier = tier;
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof BonusStateTieredInactive && ((BonusStateTieredInactive) obj).tier == this.tier && ((BonusStateTieredInactive) obj).amount == this.amount;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based mix as BonusStateTiered; e.g. amount 0 leaves just 31 times the
        // tier's hash.
        return this.tier.hashCode() * 31 + Integer.hashCode(this.amount);
    }

    @Override
    public final String toString() {
        return "BonusStateTieredInactive(tier=" + this.tier + ", amount=" + this.amount + ")";
    }
}
