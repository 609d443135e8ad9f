/*
 * Holds the four strings of a bank app as received, and all of them must be non-null. It has
 * toString but no equals or hashCode, so two DTOs with the same values still compare by identity.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** A bank app as the backend lists it (GET api/v1/bank-apps): name, logo, package and URL schema. */
public final class BankAppDto {
    public final String name;
    public final String logoUrl;
    public final String packageName;
    public final String schema;

    public BankAppDto(String name, String logoUrl, String packageName, String schema) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(schema, "schema");
        this.name = name;
        this.logoUrl = logoUrl;
        this.packageName = packageName;
        this.schema = schema;
    }

    @Override
    public final String toString() {
        return "BankAppDto(name=" + this.name + ", logoUrl=" + this.logoUrl + ", packageName=" + this.packageName + ", schema=" + this.schema + ")";
    }
}
