/*
 * Renders one state onto the fragment's views on each call. It first hides the footer, then shows
 * the web view, the progress view or the title and subtitle texts, as the state needs. Any view
 * may be null and is then skipped. The web view keeps the address it loaded in its tag, which
 * stops a repeated Page state from setting up and loading the page again.
 */
package app.payment2;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Draws a CardBindingState on CardBindingFragment's views (PaymentTask label 17). The bank's
 * confirmation page loads once per address; a saved "webViewState" is restored instead of
 * loading it again.
 */
public final class CardBindingScreen {
    /**
     * No instances: render and setText are static.
     */
    private CardBindingScreen() {
    }

    public static final void render(CardBindingFragment fragment, CardBindingState state, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(state, "state");
        WebView webView = fragment.webView;
        View progress = fragment.progressView;
        View footer = fragment.footerLayout;
        if (footer != null) {
            footer.setVisibility(View.GONE);
        }
        // Page clears all three texts, so only the web page shows.
        if (state instanceof CardBindingState.Page) {
            setText(fragment.titleView, null);
            setText(fragment.subtitleView, null);
            setText(fragment.descriptionView, null);
            // Without a web view there is nothing to show a page in, so Page stops here.
            if (webView == null) {
                return;
            }
            webView.setVisibility(View.VISIBLE);
            String url = ((CardBindingState.Page) state).url.getValue();
            // A url equal to the tag means this web view already has that page set up, so neither
            // the client nor the load is repeated.
            if (url.equals(webView.getTag())) {
                return;
            }
            // The tag is set before the load, so a later render of the same url stops at the check
            // above.
            webView.setTag(url);
            CardBindingViewModel viewModel = (CardBindingViewModel) fragment.viewModel.getValue();
            WebPages.setUp(webView, new PaymentPageClient(new PaymentPageAction(viewModel, 0), progress));
            Bundle webViewState = savedInstanceState != null ? savedInstanceState.getBundle("webViewState") : null;
            // The page loads from url when there is no saved state, when the saved bundle is
            // empty, or when WebView.restoreState returns null because it could not restore.
            if (webViewState == null || webViewState.isEmpty() || webView.restoreState(webViewState) == null) {
                webView.loadUrl(url);
            }
            return;
        }
        // Every state other than Page hides the web view.
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }
        // LOADING shows the progress view and clears title and subtitle; descriptionView keeps
        // whatever it had, here and for PAID and Failed.
        if (state == CardBindingState.LOADING) {
            if (progress != null) {
                progress.setVisibility(View.VISIBLE);
            }
            setText(fragment.titleView, null);
            setText(fragment.subtitleView, null);
            return;
        }
        // PAID and Failed hide the progress view.
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
        if (state == CardBindingState.PAID) {
            setText(fragment.titleView, fragment.getString(R.string.sdk_pay_card_payment_paid_title));
            setText(fragment.subtitleView, null);
        } else if (state instanceof CardBindingState.Failed) {
            Throwable error = ((CardBindingState.Failed) state).error;
            setText(fragment.titleView, fragment.getString(R.string.sdk_pay_card_payment_failed_title));
            String message = error.getLocalizedMessage();
            // Uses the localized message, or the error's simple class name when that message is
            // null.
            setText(fragment.subtitleView, message != null ? message : error.getClass().getSimpleName());
        }
    }

    /**
     * A null view is ignored, so render need not check each text view.
     */
    private static void setText(TextView view, CharSequence text) {
        if (view == null) {
            return;
        }
        view.setText(text);
        // Visibility follows the text: null hides the view, and any non-null text shows it.
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
