/*
 * Bridge exposed to WebView JavaScript: postMessage passes each non-null message string to the
 * callback given at construction.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.webkit.JavascriptInterface;

public final class JsBridge {

    public final FunctionReferenceImpl handler;

    public JsBridge(Function1 callback) {
        // The cast requires the callback to be a FunctionReferenceImpl; any other Function1 throws
        // ClassCastException here.
        this.handler = (FunctionReferenceImpl) callback;
    }

    @JavascriptInterface
    public final void postMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ((Function1) this.handler).invoke(message);
    }
}
