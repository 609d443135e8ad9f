/*
 * Value object over a required name and an optional schema.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** A bank as the sheet shows it: its name and the URL schema that opens its app. */
public final class BankInfo {
    public final String name;
    public final String schema;

    public BankInfo(String name, String schema) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        // Unlike name, schema may be null. That is why equals uses a null-aware compare and
        // hashCode counts a null schema as 0.
        this.schema = schema;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BankInfo)) {
            return false;
        }
        BankInfo info = (BankInfo) other;
        return this.name.equals(info.name) && Intrinsics.areEqual(this.schema, info.schema);
    }

    @Override
    public final int hashCode() {
        // With a null schema the hash is name.hashCode() * 31 + 0, so it depends on the name
        // alone.
        return this.name.hashCode() * 31 + (this.schema == null ? 0 : this.schema.hashCode());
    }

    @Override
    public final String toString() {
        return "BankInfo(name=" + this.name + ", schema=" + this.schema + ")";
    }
}
