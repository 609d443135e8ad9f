package app.payment2;

import android.util.Log;

/** The pay SDK's Logger: writes to the Android log. */
public final class SdkLogger implements Logger {
    @Override
    public final void warn(String message, Throwable error) {
        Log.w("PaySdk", message, error);
    }
}
