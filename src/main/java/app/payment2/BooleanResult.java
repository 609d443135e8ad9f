/*
 * Wraps one boolean as an immutable value. equals and hashCode depend on value alone, so results
 * with the same answer are interchangeable.
 */
package app.payment2;

/** A yes-or-no answer of the backend (its body's "value"). */
public final class BooleanResult {
    public final boolean value;

    public BooleanResult(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof BooleanResult && ((BooleanResult) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "BooleanResult(value=" + this.value + ")";
    }
}
