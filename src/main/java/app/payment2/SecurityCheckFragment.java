/*
 * Shows the check page in a WebView and turns its outcome into navigation. open creates the
 * fragment with its argument and swaps it in. onViewCreated wires up the page client, whose
 * callbacks come back to this fragment through PaymentPage. The webView and progressView fields
 * are set only between onViewCreated and onDestroyView. A saved page state is restored in place of
 * a fresh load, so the user keeps their progress on the page when the view is recreated.
 */
package app.payment2;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.lambdas.ProducerLambda;
import app.payment.PaymentTask;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.Url;

/**
 * The security check the backend asks for before a payment (SecurityCheckRequiredException),
 * opened with the argument "securityCheckUrl" (a Url; SecurityCheckUrlProvider builds the view
 * model's factory from it). The check's page ends on the same redirects as a payment page: success
 * goes back to the payment methods, where the payment can start again; fail ends the sheet.
 */
public final class SecurityCheckFragment extends Fragment implements PaymentPage {
    public final Lazy viewModel;
    public WebView webView;
    public View progressView;

    public SecurityCheckFragment() {
        super(R.layout.sdk_pay_fragment_web_page);
        // The store producer wraps SecurityCheckUrlProvider kind 0 and the factory producer is
        // kind 1. The view model is created on first read, so the argument must be set before
        // then.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SecurityCheckViewModel.class), new ProducerLambda(6, new SecurityCheckUrlProvider(this, 0)), new SecurityCheckUrlProvider(this, 1));
    }

    /** Opens the check at securityCheckUrl in the pay sheet, on top of the current screen. */
    public static final void open(PaymentNavigator navigator, Url securityCheckUrl) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(securityCheckUrl, "securityCheckUrl");
        SecurityCheckFragment fragment = new SecurityCheckFragment();
        // The key must match the one the view model's factory reads the URL from.
        fragment.setArguments(BundleKt.bundleOf(new Pair("securityCheckUrl", securityCheckUrl)));
        navigator.replaceScreen(fragment, new PaymentTask(navigator, 13, fragment));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.webView = (WebView) view.findViewById(R.id.webPageView);
        this.progressView = view.findViewById(R.id.webPageProgress);
        WebPages.setUp(this.webView, new PaymentPageClient(new PaymentPageAction(this, 0), this.progressView));
        // restore returns false when there is no saved page, and only then is the check URL
        // loaded; loading it every time would replace the restored page.
        if (!WebPages.restore(this.webView, savedInstanceState)) {
            this.webView.loadUrl(((SecurityCheckViewModel) this.viewModel.getValue()).securityCheckUrl.getValue());
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Saves the page so that restore in onViewCreated can bring it back.
        WebPages.save(this.webView, outState);
    }

    @Override
    public final void onDestroyView() {
        // The WebView is torn down before the references are cleared. The nulls release the
        // destroyed views while the fragment object may live on in the back stack.
        WebPages.tearDown(this.webView);
        this.webView = null;
        this.progressView = null;
        super.onDestroyView();
    }

    @Override
    public final void onRedirect(boolean success) {
        // Success and onPaid both leave the check and return to the screen beneath it. Failure
        // instead ends the whole sheet with a PurchaseFailure.
        if (success) {
            onClosed();
            return;
        }
        AppModule appModule = AppModule.instance;
        // Without a container there is nothing to finish through, so a failed check then does
        // nothing.
        if (appModule != null) {
            ((PayActivityNavigator) appModule.payActivityNavigator.getValue()).finish(new PurchaseFailure(new RuStorePaymentException.RuStorePaymentCommonException("The security check failed")));
        }
    }

    @Override
    public final void onPaid() {
        onClosed();
    }

    @Override
    public final void onClosed() {
        // A detached fragment has no parent manager, and popping after state is saved throws
        // IllegalStateException; in both cases the pop is skipped.
        if (isAdded() && !getParentFragmentManager().isStateSaved()) {
            getParentFragmentManager().popBackStack();
        }
    }

    @Override
    public final void onPageError(String errorResponse) {
        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
        // The error text is not used: every page error is run on the main thread through
        // WebPages.runOnMain and ends the sheet like a failed redirect.
        WebPages.runOnMain(() -> onRedirect(false));
    }
}
