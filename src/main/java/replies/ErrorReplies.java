/*
 * Turns any throwable into the three-part error list that PayApiSetup and ResultCallback send
 * back.
 */
package replies;

import android.util.Log;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** A failed answer on a plugin channel: [code, message, details], as the Dart side reads it. */
public final class ErrorReplies {
    public static List fromError(Throwable error) {
        // For new IllegalStateException("x"), the code is "IllegalStateException" and the message
        // is "java.lang.IllegalStateException: x".
        return CollectionsKt.listOf(error.getClass().getSimpleName(), error.toString(),
                "Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error));
    }
}
