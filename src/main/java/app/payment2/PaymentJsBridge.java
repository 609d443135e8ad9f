/*
 * Object exposed to a WebView's JavaScript. Its three @JavascriptInterface methods forward close,
 * error and success signals from the page to the callbacks given at construction.
 */
package app.payment2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.webkit.JavascriptInterface;

public final class PaymentJsBridge {
    public final Function0 onSuccess;
    public final Function0 onClose;
    public final PaymentMethodDispatcher onError;

    public PaymentJsBridge(Function0 onSuccess, Function0 onClose, PaymentMethodDispatcher onError) {
        this.onSuccess = onSuccess;
        this.onClose = onClose;
        this.onError = onError;
    }

    /**
     * WebView calls JavaScript interface methods on a background thread, not the main thread, so
     * the callbacks must not rely on the main thread.
     */
    @JavascriptInterface
    public final void handleClose() {
        this.onClose.invoke();
    }

    @JavascriptInterface
    public final void handleError(String errorResponse) {
        // A null error string from the page throws here, before onError is reached.
        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
        this.onError.invoke(errorResponse);
    }

    @JavascriptInterface
    public final void handleSuccess() {
        this.onSuccess.invoke();
    }
}
