/*
 * Intercepts payment redirects in a WebView by their path and toggles a progress view around page
 * loads. Both shouldOverrideUrlLoading overloads and onPageStarted go through handle, which asks
 * redirectOf for the kind and fires onRedirect at most once per client through the redirected
 * flag.
 */
package app.payment2;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function1;

/**
 * The web pages' client in the pay sheet: it shows progress while a page loads and catches the
 * redirect a payment page ends on. The flows send the success and fail addresses with the payment
 * (".../payment/redirect/success" and ".../payment/redirect/fail"); the pages are matched by that
 * path, whichever host the flow wrote. onRedirect gets Boolean.TRUE for success and Boolean.FALSE
 * for fail, once; the redirect itself is not loaded. A page that ends otherwise (the sign-in and
 * security check pages) passes a null onRedirect and only gets the progress.
 */
public final class PaymentPageClient extends WebViewClient {
    public static final String SUCCESS_PATH = "/payment/redirect/success";
    public static final String FAIL_PATH = "/payment/redirect/fail";

    public final Function1 onRedirect;
    public final View progressView;
    public boolean redirected;

    public PaymentPageClient(Function1 onRedirect, View progressView) {
        this.onRedirect = onRedirect;
        this.progressView = progressView;
    }

    /** 1 for the success redirect, 2 for the fail redirect, 0 for any other address. */
    public static final int redirectOf(String url) {
        if (url == null) {
            return 0;
        }
        String path;
        // Only the path is compared, so host, query and fragment never matter: a path like
        // /api/payment/redirect/success gives 1, and a parse failure gives 0 instead of an
        // exception.
        try {
            path = Uri.parse(url).getPath();
        } catch (Throwable notUrl) {
            return 0;
        }
        // An address with no path part, such as an opaque URI, gives 0.
        if (path == null) {
            return 0;
        }
        if (path.endsWith(SUCCESS_PATH)) {
            return 1;
        }
        if (path.endsWith(FAIL_PATH)) {
            return 2;
        }
        return 0;
    }

    /** true when url was a redirect the payment ends on (it is then not loaded). */
    public final boolean handle(String url) {
        // Without onRedirect nothing is intercepted, so sign-in pages load every address.
        int kind = this.onRedirect != null ? redirectOf(url) : 0;
        if (kind == 0) {
            return false;
        }
        // Later redirects are still blocked, since true is returned, but no longer reach
        // onRedirect, so a page that redirects twice ends the payment once.
        if (!this.redirected) {
            this.redirected = true;
            this.onRedirect.invoke(Boolean.valueOf(kind == 1));
        }
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true keeps the WebView from loading the address; the String overload below is
        // the older API's form of the same check.
        return handle(request.getUrl().toString());
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handle(url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Loads started by loadUrl or restored state do not pass shouldOverrideUrlLoading, so a
        // redirect is caught here too; stopLoading halts it and the progress view is left as it
        // was.
        if (handle(url)) {
            view.stopLoading();
            return;
        }
        if (this.progressView != null) {
            this.progressView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        if (this.progressView != null) {
            this.progressView.setVisibility(View.GONE);
        }
    }
}
