/*
 * Writes warnings, with their throwable, under the PaySdk log tag.
 */
package app.payment2;

import android.util.Log;

/** Where the network layer writes its notes: the Android log. */
public final class Logger {
    public final void warn(String message, Throwable error) {
        Log.w("PaySdk", message, error);
    }
}
