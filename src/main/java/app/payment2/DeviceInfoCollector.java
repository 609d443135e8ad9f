/*
 * Pairs an Android Context with a DeviceInfoProvider. Both are stored as given, without null
 * checks, and never changed.
 */
package app.payment2;

import android.content.Context;

/** Built by DependencyFactory case 17; none of its members is read. */
public final class DeviceInfoCollector {
    public final Context context;
    public final DeviceInfoProvider deviceInfoProvider;

    public DeviceInfoCollector(Context context, DeviceInfoProvider deviceInfoProvider) {
        this.context = context;
        this.deviceInfoProvider = deviceInfoProvider;
    }
}
