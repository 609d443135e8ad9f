/*
 * Builds the return URL as the scheme followed by "://pay-sdk/back" and reads the scheme from the
 * app's manifest meta-data on every call.
 */
package app.payment2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import ru.rustore.sdk.pay.model.Url;

/**
 * The URL an outside payment page or bank app returns to. Its scheme is the host app's meta-data
 * "pay_sdk_deeplink_scheme", or the package name when the app sets none.
 */
public final class BackUrlRepository {
    public static final String SCHEME_KEY = "pay_sdk_deeplink_scheme";

    public final Context context;

    public BackUrlRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Url getBackUrl() {
        String scheme = null;
        try {
            // GET_META_DATA is required; without it ApplicationInfo.metaData is left null and the
            // key is never seen.
            ApplicationInfo info = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                Object value = metaData.get(SCHEME_KEY);
                // toString also accepts a meta-data value the manifest stores as a non-string
                // type.
                scheme = value != null ? value.toString() : null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package is not found, the code goes on exactly as if the key were
            // absent.
            scheme = null;
        }
        if (scheme == null) {
            scheme = this.context.getPackageName();
        }
        return new Url(scheme + "://pay-sdk/back");
    }
}
