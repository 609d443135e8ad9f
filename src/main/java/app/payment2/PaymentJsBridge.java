package app.payment2;

import android.webkit.JavascriptInterface;

/**
 * Forwards page JavaScript calls to the callbacks. Android runs these methods on a WebView
 * background thread, not the main thread.
 */
public final class PaymentJsBridge {
    public final BridgeCallback onSuccess;
    public final BridgeCallback onClose;
    public final PaymentMethodDispatcher onError;

    public PaymentJsBridge(BridgeCallback onSuccess, BridgeCallback onClose, PaymentMethodDispatcher onError) {
        this.onSuccess = onSuccess;
        this.onClose = onClose;
        this.onError = onError;
    }

    @JavascriptInterface
    public final void handleClose() {
        this.onClose.c();
    }

    @JavascriptInterface
    public final void handleError(String errorResponse) {
        F2.i_2.e(errorResponse, "errorResponse");
        // The raw error string from the page goes to the dispatcher unparsed.
        this.onError.h(errorResponse);
    }

    @JavascriptInterface
    public final void handleSuccess() {
        this.onSuccess.c();
    }
}
