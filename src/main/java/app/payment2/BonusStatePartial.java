/*
 * Immutable value for the partial-payment loyalty answer. It has the same shape as BonusStateFull
 * but is a separate type, so the two never compare equal, even when every field matches.
 */
package app.payment2;

/** The loyalty answer: amount bonuses can pay part of the price (at most limit), shown as label. */
public final class BonusStatePartial extends BonusStatus {
    public final int amount;
    public final int limit;
    public final String label;

    public BonusStatePartial(int amount, int limit, String label) {
        this.amount = amount;
        this.limit = limit;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        // The exact-type check keeps a BonusStateFull with identical fields from equalling this
        // one.
        if (!(obj instanceof BonusStatePartial)) {
            return false;
        }
        BonusStatePartial other = (BonusStatePartial) obj;
        // label goes through areEqual, which allows null labels on both sides.
        return this.amount == other.amount && this.limit == other.limit && kotlin.jvm.internal.Intrinsics.areEqual(this.label, other.label);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.amount, this.limit, this.label);
    }

    @Override
    public final String toString() {
        return "BonusStatePartial(amount=" + this.amount + ", limit=" + this.limit + ", label=" + this.label + ")";
    }
}
