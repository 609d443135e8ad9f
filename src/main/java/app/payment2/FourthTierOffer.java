/*
 * A value type for the bonus state in which a purchase earns amount bonuses. equals compares only
 * amount and has no identity shortcut. Equal amounts give equal hashes through Integer.hashCode.
 */
package app.payment2;

/** The subscription tier: amount bonuses are earned with the purchase; nothing can be spent. */
public final class FourthTierOffer implements BonusState {
    public final int amount;

    public FourthTierOffer(int amount) {
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FourthTierOffer && ((FourthTierOffer) obj).amount == this.amount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.amount);
    }

    @Override
    public final String toString() {
        return "FourthTierOffer(amount=" + this.amount + ")";
    }
}
