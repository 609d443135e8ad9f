/*
 * A value object whose equality covers all three fields. The constructor rejects a null id or
 * version code, so equals, hashCode and toString can dereference them without checks.
 */
package app.installation;

import kotlin.jvm.internal.Intrinsics;

/**
 * The store app installation the pay SDK runs beside, read from the installation info answer's
 * "data" (PaymentStepHandler case 0): its id, version code and installation date (epoch millis).
 */
public final class InstallationInfo {
    public final String installationId;
    public final VersionCode versionCode;
    public final long installationDate;

    public InstallationInfo(String installationId, VersionCode versionCode, long installationDate) {
        Intrinsics.checkNotNullParameter(installationId, "installationId");
        Intrinsics.checkNotNullParameter(versionCode, "versionCode");
        this.installationId = installationId;
        this.versionCode = versionCode;
        this.installationDate = installationDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallationInfo)) {
            return false;
        }
        InstallationInfo other = (InstallationInfo) obj;
        // Dates are compared exactly in milliseconds, so two infos that differ by 1 ms are
        // unequal.
        return this.installationId.equals(other.installationId) && this.versionCode.equals(other.versionCode)
                && this.installationDate == other.installationDate;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (idHash * 31 + versionHash) * 31 + dateHash: an id hash of 1, a
        // version hash of 2 and date 0 give (31 + 2) * 31 + 0 = 1023, and equal infos always hash
        // alike.
        return Long.hashCode(this.installationDate) + ((this.versionCode.hashCode() + (this.installationId.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "InstallationInfo(installationId=" + this.installationId + ", versionCode=" + this.versionCode
                + ", installationDate=" + this.installationDate + ")";
    }
}
