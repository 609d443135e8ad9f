package app.payment2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * The mobile phone payment's page (PaymentNavigator.showPaymentUrl, argument "paymentUrl", a
 * String): the billing service's phone form in a WebView. The form posts its messages
 * ({"type":"billing","action":...}) to the JavaScript interface JS_INTERFACE (JsBridge.postMessage),
 * which hands them to MobilePhonePaymentHandler through ReferenceHandler case 9 for the analytics
 * events. The success redirect closes the sheet, which ends paid when the backend has the purchase
 * paid; the fail redirect rejects the purchase and ends the sheet with the phone payment's error.
 * The page's state is kept under "webViewState".
 */
public final class PaymentUrlFragment extends Fragment implements PaymentPage {
    public static final String JS_INTERFACE = "JsBridge";

    public WebView webView;
    public View progressView;
    public TextView messageView;
    public MobilePhonePaymentHandler handler;
    public JsBridge bridge;
    public PaymentPageClient client;

    public PaymentUrlFragment() {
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
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        this.client = new PaymentPageClient(new PaymentPageAction(this, 0), this.progressView);
        this.webView.setWebViewClient(this.client);
        if (appModule != null) {
            if (this.handler == null) {
                this.handler = new MobilePhonePaymentHandler(
                        (PaymentStateHolder) appModule.analyticsHolder.getValue(),
                        new FormSessionProvider((TokenStore) appModule.tokenStore.getValue(), new FormSessionStorage()),
                        new PhoneFormMessageParser(),
                        new PhonePurchaseState(new PhonePurchaseRepository((ProductPurchaseHolder) appModule.productPurchaseHolder.getValue())),
                        (PurchaseUseCase) appModule.purchaseUseCase.getValue(),
                        (PayActivityNavigator) appModule.payActivityNavigator.getValue());
            }
            this.handler.sessionProvider.start();
            this.bridge = this.handler.bridge();
            this.webView.addJavascriptInterface(this.bridge, JS_INTERFACE);
        }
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
        MobilePhonePaymentHandler handler = this.handler;
        if (handler != null) {
            handler.dispose();
        }
        super.onDestroy();
    }

    @Override
    public final void onRedirect(boolean success) {
        if (success) {
            onPaid();
            return;
        }
        PurchaseId purchaseId = WebPages.openPurchaseId();
        MobilePhonePaymentHandler handler = this.handler;
        if (purchaseId == null || handler == null) {
            return;
        }
        TextView message = this.messageView;
        if (message != null) {
            message.setText(R.string.sdk_pay_payment_processing);
            message.setVisibility(View.VISIBLE);
        }
        handler.reject(purchaseId);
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
        WebPages.runOnMain(() -> onRedirect(false));
    }
}
