/*
 * bindPage builds the phone handler once from AppModule's shared objects, starts its form session
 * and exposes its bridge to the page's script under JS_INTERFACE. A success redirect finishes as
 * paid. A failed redirect shows processing and rejects the open purchase through the handler, and
 * a page error is treated as a failed redirect. onDestroy disposes the handler before the base
 * class tears down.
 */
package app.payment2;

import android.annotation.SuppressLint;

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
public final class PaymentUrlFragment extends PaymentPageFragment {
    public static final String JS_INTERFACE = "JsBridge";

    public MobilePhonePaymentHandler handler;
    public JsBridge bridge;

    public PaymentUrlFragment() {
        super(JS_INTERFACE);
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected final void bindPage() {
        AppModule appModule = AppModule.instance;
        // Without an AppModule instance nothing is bound and handler stays null, so a later failed
        // redirect does nothing.
        if (appModule != null) {
            // The handler is created only on the first bind and reused on later binds of the same
            // fragment.
            if (this.handler == null) {
                this.handler = new MobilePhonePaymentHandler(
                        (PaymentStateHolder) appModule.analyticsHolder.getValue(),
                        new FormSessionProvider((TokenStore) appModule.tokenStore.getValue(), new FormSessionStorage()),
                        new PhoneFormMessageParser(),
                        new PhonePurchaseState(new PhonePurchaseRepository((ProductPurchaseHolder) appModule.productPurchaseHolder.getValue())),
                        (PurchaseUseCase) appModule.purchaseUseCase.getValue(),
                        (PayActivityNavigator) appModule.payActivityNavigator.getValue());
            }
            // The session is started on every bind, rebinds of a kept handler included, before the
            // bridge is taken.
            this.handler.sessionProvider.start();
            this.bridge = this.handler.bridge();
            // Added only after the handler exists, so messages from the page always reach a built
            // handler.
            this.webView.addJavascriptInterface(this.bridge, JS_INTERFACE);
        }
    }

    @Override
    public final void onDestroy() {
        // Read into a local so that a handler never built, because binding didn't run, is skipped.
        MobilePhonePaymentHandler handler = this.handler;
        if (handler != null) {
            handler.dispose();
        }
        super.onDestroy();
    }

    @Override
    public final void onRedirect(boolean success) {
        // Success goes straight to onPaid, even when no handler was built.
        if (success) {
            onPaid();
            return;
        }
        // Failure needs both the open purchase id and a handler; if either is missing, the
        // redirect is ignored and no processing view appears.
        PurchaseId purchaseId = WebPages.openPurchaseId();
        MobilePhonePaymentHandler handler = this.handler;
        if (purchaseId == null || handler == null) {
            return;
        }
        // Processing is shown before the reject call starts.
        showProcessing();
        handler.reject(purchaseId);
    }

    @Override
    public final void onPageError(String errorResponse) {
        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
        // Posted through runOnMain, so the reject path and its view change run there whatever
        // thread reported the error.
        WebPages.runOnMain(() -> onRedirect(false));
    }
}
