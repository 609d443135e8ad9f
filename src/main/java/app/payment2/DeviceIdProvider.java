/*
 * Supplies a stable id for each install. It reads the id from private preferences, and on the
 * first call it creates a UUID and stores it there.
 */
package app.payment2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/** A random id made on first use and kept in the app's preferences, sent as the device id. */
public final class DeviceIdProvider {
    public final Context context;

    public DeviceIdProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Synchronized, so two first calls on this instance can't each make and store a different id.
     */
    public final synchronized String getDeviceId() {
        SharedPreferences prefs = this.context.getSharedPreferences("PayDeviceId", Context.MODE_PRIVATE);
        String id = prefs.getString("deviceId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // commit writes synchronously, so the new id is stored before it is returned.
            prefs.edit().putString("deviceId", id).commit();
        }
        return id;
    }
}
