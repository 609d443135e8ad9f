/*
 * An immutable pair of bonus count and program name with value equality. A null name is allowed,
 * and it equals only another null name.
 */
package app.payment2;

/** The loyalty block's analytics data: the user's bonus count and the bonus program's name (or null). */
public final class ExtraDetails {
    public final int count;
    public final String name;

    public ExtraDetails(int count, String name) {
        this.count = count;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ExtraDetails && ((ExtraDetails) other).count == this.count && kotlin.jvm.internal.Intrinsics.areEqual(((ExtraDetails) other).name, this.name));
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 scheme, with a null name hashing to 0; count 5 with a null
        // name gives 5 * 31 + 0 = 155.
        return this.count * 31 + (this.name == null ? 0 : this.name.hashCode());
    }

    @Override
    public final String toString() {
        return "ExtraDetails(count=" + this.count + ", name=" + this.name + ")";
    }
}
