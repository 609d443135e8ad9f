/*
 * Holds a Context and opens payment addresses in other apps through implicit VIEW intents;
 * openOauth reports whether any activity accepted the intent.
 */
package app.payment2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.Url;

/**
 * Opens a pay app at a payment's address: a VIEW intent in a new task, which the app that handles
 * the address (the bank's pay app, else a browser) takes. false when nothing on the device can.
 */
public final class ExternalPayLauncher {
    public final Context context;

    public ExternalPayLauncher(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * A bank's pay app, where the user signs in and pays (PaymentCallbackHandler index 1), or
     * another pay app (its default index): both open the redirect address the same way.
     */
    public final boolean openOauth(Url redirectUrl) {
        Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl.getValue()));
        // NEW_TASK is needed when the context is not an Activity, such as the application context;
        // without the flag startActivity throws there.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // true means only that the system accepted the intent; the method does not wait for
            // the other app or learn whether the payment finished.
            this.context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException nothingHandlesIt) {
            return false;
        }
    }
}
