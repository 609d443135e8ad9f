package platform;

import android.content.Context;

/** Built by ServiceFactory case 9; no member of it is read in the files. */
public final class DeviceInfoProvider {
    public final Context context;

    public DeviceInfoProvider(Context context) {
        this.context = context;
    }
}
