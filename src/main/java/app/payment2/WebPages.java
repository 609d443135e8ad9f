/*
 * Static helpers used across a page's lifecycle: setUp before loading, restore on recreation, save
 * when state is kept, tearDown when the view goes away. The private constructor keeps it a holder
 * of functions only. openPurchaseId reads shared app state, and runOnMain lets page callbacks
 * reach the main thread.
 */
package app.payment2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * What the pay sheet's web pages share: the WebView's setup, its state kept under "webViewState"
 * and its teardown, the open purchase's id and the hop to the main thread.
 */
public final class WebPages {
    private WebPages() {
    }

    /** Lets webView run the page's scripts and use DOM storage, with client for its loading and redirects. */
    @SuppressLint("SetJavaScriptEnabled")
    public static final void setUp(WebView webView, WebViewClient client) {
        WebSettings settings = webView.getSettings();
        // Scripts and DOM storage are switched on in the view's settings, which apply to every
        // page it loads.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(client);
    }

    /** true when webView got back the state kept under "webViewState"; else the page is to be loaded. */
    public static final boolean restore(WebView webView, Bundle savedInstanceState) {
        Bundle webViewState = savedInstanceState != null ? savedInstanceState.getBundle("webViewState") : null;
        // restoreState returns null when it could not restore, so that case also gives false and
        // the caller loads the page afresh.
        return webViewState != null && webView.restoreState(webViewState) != null;
    }

    /** Keeps webView's state under "webViewState" in outState, an empty bundle when there is no view. */
    public static final void save(WebView webView, Bundle outState) {
        Bundle webViewState = new Bundle();
        // With a null view an empty bundle is still stored under the key.
        if (webView != null) {
            webView.saveState(webViewState);
        }
        outState.putBundle("webViewState", webViewState);
    }

    /** Takes the named JavaScript interfaces off webView and stops its loading; nothing when there is no view. */
    public static final void tearDown(WebView webView, String... jsInterfaces) {
        if (webView == null) {
            return;
        }
        for (String jsInterface : jsInterfaces) {
            webView.removeJavascriptInterface(jsInterface);
        }
        // Interfaces are removed before loading stops; with no names given only stopLoading runs.
        webView.stopLoading();
    }

    /** The id of the purchase the pay sheet is open for, null when none is. */
    public static final PurchaseId openPurchaseId() {
        AppModule appModule = AppModule.instance;
        // Null before the app module exists, so callers must handle a missing id.
        if (appModule == null) {
            return null;
        }
        StartedPurchase started = ((RepositoryHolder) appModule.repositoryHolder.getValue()).repository.dataSource.startedPurchase;
        return started != null ? started.purchaseId : null;
    }

    /** Runs action now on the main thread, else posts it there (pages call from their own threads). */
    public static final void runOnMain(Runnable action) {
        // On the main thread the action runs synchronously; from any other thread it is queued and
        // runs later, so callers can't rely on it having finished.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
