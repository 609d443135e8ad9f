package app.payment2;

import android.content.Context;

/** Built by DependencyFactory case 15; no member of it is read in the files. */
public final class DeviceInfoProvider {
    public final Context context;

    public DeviceInfoProvider(Context context) {
        this.context = context;
    }
}
