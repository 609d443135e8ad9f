/*
 * Writes a throwable to the Android log under the tag "PaySdk", together with its stack trace.
 */
package logging;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import logoutput.LogSink;

/**
 * The pay SDK's error log. The statics are the extension helpers called with the logger as first
 * argument; a null logger still writes to the platform log.
 */
public final class LogUtils {
    public final LogSink sink;

    public LogUtils(LogSink sink) {
        this.sink = sink;
    }

    public static final void logError(LogUtils logger, Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // String.valueOf turns a missing message into the text "null" instead of failing.
        Log.e("PaySdk", String.valueOf(error.getMessage()), error);
    }
}
