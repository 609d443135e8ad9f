package app.payment2;

import android.webkit.JavascriptInterface;

public final class JsBridge {

    public final F2.h_2 handler;

    public JsBridge(E2.l_2 callback) {
        this.handler = (F2.h_2) callback;
    }

    /**
     * Callable from page JavaScript; WebView invokes it on its own background thread, not the UI
     * thread.
     */
    @JavascriptInterface
    public final void postMessage(String str) {
        F2.i_2.e(str, "message");
        ((E2.l_2) this.handler).h(str);
    }
}
