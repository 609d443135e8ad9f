/*
 * An immutable bonus state for paying the whole price with bonuses. The switch state is part of
 * equality and hashing, so toggling the switch means building a new offer with the four-argument
 * constructor. The three-argument constructor always starts unchecked.
 */
package app.payment2;

/** All of the price can be paid with bonuses: amount of them (at most limit), shown as label; checked is the switch. */
public final class FullOffer implements BonusState {
    public final int amount;
    public final int limit;
    public final String label;
    public final boolean checked;

    public FullOffer(int amount, int limit, String label) {
        this(amount, limit, label, false);
    }

    public FullOffer(int amount, int limit, String label, boolean checked) {
        this.amount = amount;
        this.limit = limit;
        this.label = label;
        this.checked = checked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FullOffer)) {
            return false;
        }
        FullOffer other = (FullOffer) obj;
        // label may be null; areEqual treats two null labels as equal.
        return this.amount == other.amount && this.limit == other.limit && kotlin.jvm.internal.Intrinsics.areEqual(this.label, other.label) && this.checked == other.checked;
    }

    @Override
    public final int hashCode() {
        // Objects.hash combines the same four fields equals compares, so equal offers, including
        // ones with a null label, hash alike.
        return java.util.Objects.hash(this.amount, this.limit, this.label, this.checked);
    }

    @Override
    public final String toString() {
        return "FullOffer(amount=" + this.amount + ", limit=" + this.limit + ", label=" + this.label + ", checked=" + this.checked + ")";
    }
}
