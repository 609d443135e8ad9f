/*
 * Shows the sign-in page in a WebView and connects the page's two JavaScript interfaces to the
 * view model's handler. onViewCreated reads the Url argument, gets AuthPageViewModel through a
 * UrlFactory of kind 0, and sets the WebView up with a client that drives the progress view. It
 * then adds both bridges and either restores the saved page or loads the URL. onSaveInstanceState
 * stores the WebView state that this restore needs, and onDestroyView removes the interfaces and
 * drops the view references while the view model lives on.
 */
package app.payment2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.payment.BundleCompat;
import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.Url;

/**
 * The web sign-in page (PaymentNavigator.showAuthPage, argument "authUrl", a Url), opened when the
 * backend wants the user signed in before paying (AuthRequiredException). The page hands the
 * user's token to the JavaScript interface JS_SUCCESS_INTERFACE and an error to
 * JS_ERROR_INTERFACE (both postMessage); AuthSuccessHandler goes on from there.
 */
public final class AuthPageFragment extends Fragment {
    public static final String JS_SUCCESS_INTERFACE = "PayAuthSuccess";
    public static final String JS_ERROR_INTERFACE = "PayAuthError";

    public WebView webView;
    public View progressView;
    public AuthPageViewModel viewModel;

    public AuthPageFragment() {
        super(R.layout.sdk_pay_fragment_web_page);
    }

    /**
     * Throws IllegalArgumentException when the arguments hold no "authUrl" or it does not come
     * back as a Url; requireArguments itself throws when the fragment has no arguments at all.
     */
    public final Url authUrl() {
        Url url = (Url) BundleCompat.getSerializable(requireArguments(), "authUrl", Url.class);
        if (url == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return url;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.webView = (WebView) view.findViewById(R.id.webPageView);
        this.progressView = view.findViewById(R.id.webPageProgress);
        Url url = authUrl();
        // The provider returns the same AuthPageViewModel across re-creation, so the handler and
        // its state survive; url is only used the first time the model is built.
        this.viewModel = new ViewModelProvider(this, new UrlFactory(url, 0)).get(AuthPageViewModel.class);
        WebPages.setUp(this.webView, new PaymentPageClient(null, this.progressView));
        // Both interfaces are added before any page loads, so the page's script finds them from
        // its first run.
        this.webView.addJavascriptInterface(this.viewModel.handler.successBridge(), JS_SUCCESS_INTERFACE);
        this.webView.addJavascriptInterface(this.viewModel.handler.errorBridge(), JS_ERROR_INTERFACE);
        // A fresh start loads authUrl; after re-creation the saved WebView state brings back the
        // page where the user left it.
        if (!WebPages.restore(this.webView, savedInstanceState)) {
            this.webView.loadUrl(url.getValue());
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        WebPages.save(this.webView, outState);
    }

    @Override
    public final void onDestroyView() {
        // The interfaces are removed before the references are cleared, because the view goes away
        // while the fragment object may stay.
        WebPages.tearDown(this.webView, JS_SUCCESS_INTERFACE, JS_ERROR_INTERFACE);
        this.webView = null;
        this.progressView = null;
        super.onDestroyView();
    }
}
