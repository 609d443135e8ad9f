package android.support.v4.media.session;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.jvm.internal.Intrinsics;

/** Helpers the pay SDK's files reach under this name. N: whether a package is installed. */
public final class a_2 {
    private a_2() {
    }

    /** True when the package manager knows packageName; false when it does not. */
    public static final boolean N(Context context, String packageName) {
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
