/*
 * Runs a payment web page in a fragment: onViewCreated finds the views, wires a PaymentPageClient
 * whose redirects come back through PaymentPageAction kind 0 to onRedirect, lets the subclass bind
 * its JavaScript side, then restores or loads the page. onRedirect and onPageError are left to
 * subclasses, and the view fields hold values only between onViewCreated and onDestroyView.
 */
package app.payment2;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the pay sheet's payment pages share (PaymentLinkFragment, PaymentUrlFragment): the billing
 * service's form at the argument "paymentUrl" (a String) in a WebView, whose redirects reach the
 * page through PaymentPageClient and whose JavaScript interface is named jsInterface. onPaid
 * closes the sheet, which ends paid when the backend has the purchase paid; onClosed goes back to
 * the screen below. The page's state is kept under "webViewState".
 */
public abstract class PaymentPageFragment extends Fragment implements PaymentPage {
    public final String jsInterface;

    public WebView webView;
    public View progressView;
    public TextView messageView;
    public PaymentPageClient client;

    protected PaymentPageFragment(String jsInterface) {
        super(R.layout.sdk_pay_fragment_web_page);
        this.jsInterface = jsInterface;
    }

    /** Gives webView, already set up, what the page talks to, under jsInterface; before the page loads. */
    protected abstract void bindPage();

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.webView = (WebView) view.findViewById(R.id.webPageView);
        this.progressView = view.findViewById(R.id.webPageProgress);
        this.messageView = (TextView) view.findViewById(R.id.webPageMessage);
        // Kind 0 makes the client's Boolean reach this fragment's onRedirect on the main thread.
        this.client = new PaymentPageClient(new PaymentPageAction(this, 0), this.progressView);
        WebPages.setUp(this.webView, this.client);
        // Runs after setup and before restore or load, so the page finds its interface from its
        // first load.
        bindPage();
        // Saved state wins; only a fresh view reads "paymentUrl", and a missing value throws
        // IllegalArgumentException.
        if (!WebPages.restore(this.webView, savedInstanceState)) {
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
        WebPages.save(this.webView, outState);
    }

    @Override
    public final void onDestroyView() {
        // Teardown uses webView before the field is cleared; clearing the views afterwards lets
        // showProcessing notice the view is gone.
        WebPages.tearDown(this.webView, this.jsInterface);
        this.webView = null;
        this.progressView = null;
        this.messageView = null;
        super.onDestroyView();
    }

    /** Says on the page that the payment is being processed, as it is rejected after a failure. */
    public final void showProcessing() {
        TextView message = this.messageView;
        // After onDestroyView messageView is null and the call does nothing.
        if (message != null) {
            message.setText(R.string.sdk_pay_payment_processing);
            message.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onPaid() {
        AppModule appModule = AppModule.instance;
        // Without an AppModule instance nothing happens and the sheet stays open.
        if (appModule != null) {
            ((PayActivityNavigator) appModule.payActivityNavigator.getValue()).close();
        }
    }

    @Override
    public final void onClosed() {
        // A detached fragment has no parent manager and popping after the state is saved throws
        // IllegalStateException; in either case the close is dropped.
        if (isAdded() && !getParentFragmentManager().isStateSaved()) {
            getParentFragmentManager().popBackStack();
        }
    }
}
