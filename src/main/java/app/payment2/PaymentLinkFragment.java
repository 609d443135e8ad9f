package app.payment2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.payment2.card.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * The new card payment's page (PaymentNavigator.showPaymentLink, argument "paymentUrl", a String):
 * the billing service's card form in a WebView. The page talks through the JavaScript interface
 * JS_INTERFACE (PaymentJsBridge: handleSuccess, handleClose, handleError) and ends on the
 * success or fail redirect. Success and handleSuccess close the sheet, which ends paid when the
 * backend has the purchase paid; handleClose goes back to the payment methods; the fail redirect
 * and handleError reject the payment (card ErrorReporter with PaymentRetryAction) and end the sheet
 * with the card payment's error. The page's state is kept under "webViewState".
 */
public final class PaymentLinkFragment extends Fragment implements PaymentPage {
    public static final String JS_INTERFACE = "PaymentJsBridge";

    public WebView webView;
    public View progressView;
    public TextView messageView;
    public ErrorReporter errorReporter;
    public PaymentJsBridge bridge;
    public PaymentPageClient client;

    public PaymentLinkFragment() {
        super(R.layout.sdk_pay_fragment_web_page);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.webView = (WebView) view.findViewById(R.id.webPageView);
        this.progressView = view.findViewById(R.id.webPageProgress);
        this.messageView = (TextView) view.findViewById(R.id.webPageMessage);
        AppModule appModule = AppModule.instance;
        if (appModule != null && this.errorReporter == null) {
            this.errorReporter = new ErrorReporter((CardPaymentInteractor) appModule.cardPaymentInteractor.getValue(), (PayActivityNavigator) appModule.payActivityNavigator.getValue());
        }
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        this.client = new PaymentPageClient(new PaymentPageAction(this, 0), this.progressView);
        this.webView.setWebViewClient(this.client);
        this.bridge = new PaymentJsBridge(new PaymentPageAction(this, 1), new PaymentPageAction(this, 2), new PaymentMethodDispatcher(1, this, PaymentLinkFragment.class, "onPageError", "onPageError(Ljava/lang/String;)V", 0, 0, 12));
        this.webView.addJavascriptInterface(this.bridge, JS_INTERFACE);
        Bundle webViewState = savedInstanceState != null ? savedInstanceState.getBundle("webViewState") : null;
        if (webViewState == null || this.webView.restoreState(webViewState) == null) {
            String paymentUrl = requireArguments().getString("paymentUrl");
            if (paymentUrl == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            this.webView.loadUrl(paymentUrl);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        Bundle webViewState = new Bundle();
        WebView webView = this.webView;
        if (webView != null) {
            webView.saveState(webViewState);
        }
        outState.putBundle("webViewState", webViewState);
    }

    @Override
    public final void onDestroyView() {
        WebView webView = this.webView;
        if (webView != null) {
            webView.removeJavascriptInterface(JS_INTERFACE);
            webView.stopLoading();
        }
        this.webView = null;
        this.progressView = null;
        this.messageView = null;
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        ErrorReporter reporter = this.errorReporter;
        if (reporter != null) {
            reporter.dispose();
        }
        super.onDestroy();
    }

    @Override
    public final void onRedirect(boolean success) {
        if (success) {
            onPaid();
        } else {
            fail();
        }
    }

    @Override
    public final void onPaid() {
        AppModule appModule = AppModule.instance;
        if (appModule != null) {
            ((PayActivityNavigator) appModule.payActivityNavigator.getValue()).close();
        }
    }

    @Override
    public final void onClosed() {
        if (isAdded() && !getParentFragmentManager().isStateSaved()) {
            getParentFragmentManager().popBackStack();
        }
    }

    @Override
    public final void onPageError(String errorResponse) {
        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
        // Called from the page's thread, like the bridge's other calls.
        WebPages.runOnMain(this::fail);
    }

    /** The card payment failed: it is rejected and the sheet ends with its error. */
    public final void fail() {
        PurchaseId purchaseId = WebPages.openPurchaseId();
        ErrorReporter reporter = this.errorReporter;
        if (purchaseId == null || reporter == null) {
            return;
        }
        TextView message = this.messageView;
        if (message != null) {
            message.setText(R.string.sdk_pay_payment_processing);
            message.setVisibility(View.VISIBLE);
        }
        reporter.reject(purchaseId);
    }
}
