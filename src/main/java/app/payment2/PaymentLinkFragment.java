/*
 * Adapts the shared page fragment to the card form. bindPage creates the error reporter once and
 * registers a new bridge on the WebView. Redirects and the page's error both lead to fail, which
 * rejects the open purchase through the reporter. onDestroy disposes the reporter before the base
 * class tears down.
 */
package app.payment2;

import android.annotation.SuppressLint;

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
public final class PaymentLinkFragment extends PaymentPageFragment {
    public static final String JS_INTERFACE = "PaymentJsBridge";

    public ErrorReporter errorReporter;
    public PaymentJsBridge bridge;

    public PaymentLinkFragment() {
        // The bridge name is handed to the base page so that it and addJavascriptInterface below
        // use the same name.
        super(JS_INTERFACE);
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected final void bindPage() {
        AppModule appModule = AppModule.instance;
        // The reporter is created only when the app module exists and no reporter is there yet. A
        // repeated bind keeps the first reporter, and a bind before the module exists leaves it
        // null, which makes fail do nothing.
        if (appModule != null && this.errorReporter == null) {
            this.errorReporter = new ErrorReporter((CardPaymentInteractor) appModule.cardPaymentInteractor.getValue(), (PayActivityNavigator) appModule.payActivityNavigator.getValue());
        }
        // The third bridge argument is dispatcher case 12 bound to this fragment, so the page's
        // error call arrives in onPageError.
        this.bridge = new PaymentJsBridge(new PaymentPageAction(this, 1), new PaymentPageAction(this, 2), new PaymentMethodDispatcher(1, this, PaymentLinkFragment.class, "onPageError", "onPageError(Ljava/lang/String;)V", 0, 0, 12));
        this.webView.addJavascriptInterface(this.bridge, JS_INTERFACE);
    }

    @Override
    public final void onDestroy() {
        ErrorReporter reporter = this.errorReporter;
        if (reporter != null) {
            // Disposing before super.onDestroy ends the reporter's work while the fragment is
            // still intact.
            reporter.dispose();
        }
        super.onDestroy();
    }

    @Override
    public final void onRedirect(boolean success) {
        // A success redirect counts as paid. Any other redirect takes the same rejection path as a
        // page error.
        if (success) {
            onPaid();
        } else {
            fail();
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
        // fail returns without effect when WebPages has no open purchase or no reporter was
        // created, so nothing is shown and the sheet stays as it is.
        PurchaseId purchaseId = WebPages.openPurchaseId();
        ErrorReporter reporter = this.errorReporter;
        if (purchaseId == null || reporter == null) {
            return;
        }
        // The processing state is shown first so the page is covered while the rejection runs.
        showProcessing();
        reporter.reject(purchaseId);
    }
}
