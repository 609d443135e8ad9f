/*
 * Stores the Android Context given at construction in a single final field. There is no null
 * check, and the field is never reassigned.
 */
package app.payment2;

import android.content.Context;

/**
 * Holds the app's context for the device and environment checks: built by DependencyFactory case
 * 15 and ServiceFactory case 9, and by DependencyFactory2 case 6 for PaymentMetricsReporter, which
 * reads its context.
 */
public final class DeviceInfoProvider {
    public final Context context;

    public DeviceInfoProvider(Context context) {
        this.context = context;
    }
}
