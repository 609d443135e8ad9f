/*
 * Value object for one bank app, with equals, hashCode and toString built over name, logo, package
 * and schema. info is derived once in the constructor from the raw values of the name and the
 * schema. It is left out of equality because it follows from those fields.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.PackageName;
import ru.rustore.sdk.pay.model.Url;

/**
 * A bank app the SBP bank picker lists: its name, logo, package and URL schema. info is the bank
 * as the sheet shows it (name and schema).
 */
public final class BankApp {
    public final AppName name;
    public final Url logoUrl;
    public final PackageName packageName;
    public final AppSignature schema;
    public final BankInfo info;

    public BankApp(AppName name, Url logoUrl, PackageName packageName, AppSignature schema) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(schema, "schema");
        this.name = name;
        this.logoUrl = logoUrl;
        this.packageName = packageName;
        this.schema = schema;
        // Built eagerly from the raw values. Since every field is final, info can never fall out
        // of step with name and schema.
        this.info = new BankInfo(name.value, schema.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BankApp)) {
            return false;
        }
        BankApp app = (BankApp) other;
        return this.name.equals(app.name) && this.logoUrl.equals(app.logoUrl) && this.packageName.equals(app.packageName) && this.schema.equals(app.schema);
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes with the usual 31 multiplier, in the same order equals
        // compares them, so equal apps always hash alike.
        return ((this.name.hashCode() * 31 + this.logoUrl.hashCode()) * 31 + this.packageName.hashCode()) * 31 + this.schema.hashCode();
    }

    @Override
    public final String toString() {
        return "BankApp(name=" + this.name + ", logoUrl=" + this.logoUrl + ", packageName=" + this.packageName + ", schema=" + this.schema + ")";
    }
}
