/*
 * Asks the package manager whether a package is installed, with null context or name rejected up
 * front.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.jvm.internal.Intrinsics;

/** Whether a package is installed. */
public final class PackageChecks {
    private PackageChecks() {
    }

    /** True when the package manager knows packageName; false when it does not. */
    public static final boolean isInstalled(Context context, String packageName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException notInstalled) {
            return false;
        }
    }
}
