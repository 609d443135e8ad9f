/*
 * Immutable value for an active tier answer, equal to another only when both tier and amount
 * match.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The loyalty answer: the user's bonus tier, switched on, with amount bonuses. */
public final class BonusStateTiered extends BonusStatus {
    public final DiscountMode tier;
    public final int amount;

    public BonusStateTiered(DiscountMode tier, int amount) {
        // A null tier is rejected here, which lets equals and hashCode use tier without null
        // checks.
        Intrinsics.checkNotNullParameter(tier, "tier");
        this.tier = tier;
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof BonusStateTiered && ((BonusStateTiered) obj).tier == this.tier && ((BonusStateTiered) obj).amount == this.amount;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields as the tier's hash times 31 plus the amount; e.g. amount 5 adds 5 to 31
        // times the tier's hash.
        return this.tier.hashCode() * 31 + Integer.hashCode(this.amount);
    }

    @Override
    public final String toString() {
        return "BonusStateTiered(tier=" + this.tier + ", amount=" + this.amount + ")";
    }
}
