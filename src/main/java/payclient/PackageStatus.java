/*
 * A value pair of a package name and an installed flag, with equality, hashing and text built from
 * both.
 */
package payclient;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.PackageName;

/** Whether an app is installed on the device, as PayClient.queryPackage found it. */
public final class PackageStatus {
    public final PackageName packageName;
    public final boolean installed;

    public PackageStatus(PackageName packageName, boolean installed) {
        // Rejecting null here lets equals and hashCode use packageName without null checks.
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.packageName = packageName;
        this.installed = installed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageStatus)) {
            return false;
        }
        PackageStatus other = (PackageStatus) obj;
        return Intrinsics.areEqual(this.packageName, other.packageName) && this.installed == other.installed;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode is 1231 for true and 1237 for false, so two statuses of the same
        // package differ in hash by 6.
        return Boolean.hashCode(this.installed) + (this.packageName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PackageStatus(packageName=" + this.packageName + ", installed=" + this.installed + ")";
    }
}
