/*
 * SbpEripFlowsTest covers the SBP, SBP-binding and ERIP flows, plus their status and result
 * screens. open fixes the sheet rows by replacing the extra methods, and pay picks a row by index.
 * until is the common wait: it idles for up to 20 seconds until a supplier gives non-null. screen
 * and failure rethrow its timeout with the screen currently shown. The purchase answer is kept in
 * answer, which endsPaid and failsWith read at the end.
 */
package app.payment.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.payment.example.PluginHost;
import app.payment2.AppModule;
import app.payment2.BindingStatusFragment;
import app.payment2.PaySheetViewHolder2;
import app.payment2.PaymentLinkFragment;
import app.payment2.PaymentMethodsFragment;
import app.payment2.PaymentPageClient;
import app.payment2.PaymentUrlFragment;
import app.payment2.ProductPurchaseHolder;
import app.payment2.ProductViewHolder;
import app.payment2.PurchaseDetailsFragment;
import app.payment2.PurchaseStatusFragment;
import app.payment2.R;
import app.payment2.RepositoryHolder;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import pay.bridge.PurchaseResultData;
import ru.rustore.sdk.pay.internal.presentation.ui.PayActivity;

/** SBP with the bank picker, SBP binding and ERIP from the pay sheet, with the status and result screens. */
public class SbpEripFlowsTest extends PluginTest {
    /**
     * Reply slot of the newest purchase, which each open replaces.
     */
    AtomicReference<Object> answer;


    /** Starts a purchase; its pay sheet lists CARD, SBP, MOBILE, ERIP and an SBP binding. */
    PayActivity open() throws Exception {
        // Clearing first keeps the row indices fixed even if another method was added earlier.
        backend.extraMethods.clear();
        backend.extraMethods.add(new JSONObject().put("type", "SBP_BINDING").put("bindingId", "sbp-1"));
        answer = host.send("purchase", "coins_100", null, null, null, null, null, null, null);
        // The activity is returned without waiting for the methods; click waits for its row.
        return PluginHost.payActivity();
    }

    /** Starts a purchase and pays with the method in row: 1 SBP, 3 ERIP, 4 the SBP binding. */
    PayActivity pay(int row) throws Exception {
        PayActivity activity = open();
        // Calls the static pay(PayActivity, int) overload.
        pay(activity, row);
        return activity;
    }

    /** Waits for the bank apps of the SBP bank picker and picks the one in row. */
    static PaySheetViewHolder2 pickBank(PayActivity activity, int row) {
        PaySheetViewHolder2 picker = screen(activity, PaySheetViewHolder2.class);
        // The bank list is awaited through click, which waits for enough rows.
        click(picker.bankList, row);
        return picker;
    }

    /** The result screen once it shows a failure with message. */
    static ProductViewHolder failure(PayActivity activity, String message) {
        // Reports the subtitle while a result screen is shown, and otherwise the screen's own
        // description, so a timeout says what was showing.
        Supplier<String> shown = () -> PluginHost.screen(activity) instanceof ProductViewHolder
                ? ((ProductViewHolder) PluginHost.screen(activity)).resultSubtitleView.getText().toString() : String.valueOf(PluginHost.screen(activity));
        try {
            // Waits until the subtitle equals message exactly.
            until(() -> shown.get().equals(message) ? message : null);
        } catch (AssertionError timedOut) {
            throw new AssertionError("Shown: " + shown.get());
        }
        ProductViewHolder result = (ProductViewHolder) PluginHost.screen(activity);
        // The title must be the failure title, not only the subtitle.
        assertEquals(activity.getString(R.string.sdk_pay_result_failure_title), result.resultTitleView.getText().toString());
        return result;
    }

    /** The failure's action ends the purchase with its error. */
    void failsWith(PayActivity activity, String message) {
        // The failure screen's action ends the purchase.
        failure(activity, message).actionView.performClick();
        List<?> error = PluginHost.await(answer);
        // The error must be a product purchase exception that also carries the message.
        assertTrue(error.toString(), error.get(1).toString().contains("type=RuStoreProductPurchaseException") && error.get(1).toString().contains(message));
    }

    String purchaseId() {
        // The first key of the backend's purchases; it names the test's purchase only while a
        // single purchase exists.
        return backend.purchases.keySet().iterator().next();
    }

    /** The purchase is paid and the payment page ends on its success redirect: the purchase ends paid. */
    void endsPaid(WebView page) {
        // Paid before the success redirect so the flow ends in a result.
        backend.markPaid(purchaseId());
        ((PaymentPageClient) Shadows.shadowOf(page).getWebViewClient()).handle(backend.baseUrl() + "payment/redirect/success");
        PurchaseResultData paid = (PurchaseResultData) PluginHost.await(answer).get(0);
        assertEquals(purchaseId(), paid.getPurchaseId());
        // Event names are compared in order.
        assertEquals(List.of("onPurchaseCreated", "onPaymentStarted", "onPaymentCompleted"), PaySheetTest.names(host.events()));
    }

    /** Chooses the method in row of the pay sheet and presses pay. */
    static void pay(PayActivity activity, int row) {
        PaymentMethodsFragment sheet = (PaymentMethodsFragment) PluginHost.screen(activity);
        // Waits for the row, clicks it, then taps pay and runs one idle round.
        click(sheet.methodsList, row);
        sheet.payButton.performClick();
        PluginHost.idle();
    }

    static void click(RecyclerView list, int row) {
        // Waits until the adapter has at least row + 1 items.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > row ? list : null);
        // An exact 1080 by 10000 measure lays out enough rows that
        // findViewHolderForAdapterPosition finds the target and does not return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10_000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        PluginHost.idle();
    }

    /** The screen of type once the sheet shows it. */
    static <T extends Fragment> T screen(PayActivity activity, Class<T> type) {
        try {
            // The cast runs only after isInstance holds, so it cannot fail.
            return until(() -> type.isInstance(PluginHost.screen(activity)) ? type.cast(PluginHost.screen(activity)) : null);
        } catch (AssertionError shown) {
            throw new AssertionError("Shown: " + PluginHost.screen(activity));
        }
    }

    static <T> T until(Supplier<T> value) {
        long end = System.currentTimeMillis() + 20_000;
        // Tries once before idling, so a value that is already present returns without an idle
        // round.
        T found = value.get();
        while (found == null && System.currentTimeMillis() < end) {
            PluginHost.idle();
            found = value.get();
        }
        if (found == null) {
            // Null after 20 seconds is a timeout; callers wrap this message with what they saw.
            throw new AssertionError("Timed out");
        }
        return found;
    }

    @Test
    public void sbpOpensThePickedBankAppThenTheStatusEndsPaid() throws Exception {
        PayActivity activity = pay(1);
        // Picks the second bank in the picker.
        pickBank(activity, 1);
        Intent bankApp = until(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("SBP", backend.paymentRequests.get(0).optString("method"));
        // The started intent opens the picked bank's link for this purchase.
        assertEquals("banktwo://qr.nspk.example/" + purchaseId(), bankApp.getDataString());
        PurchaseStatusFragment status = screen(activity, PurchaseStatusFragment.class);
        // Waits for the status content to become visible before the purchase is paid and the
        // button tapped.
        until(() -> status.holder.contentView.getVisibility() == View.VISIBLE ? status : null);
        backend.markPaid(purchaseId());
        // With the purchase paid, the primary button leads to the success result.
        status.getView().findViewById(R.id.screenPrimaryButton).performClick();
        ProductViewHolder result = screen(activity, ProductViewHolder.class);
        assertEquals(activity.getString(R.string.sdk_pay_result_success_title), result.resultTitleView.getText().toString());
        result.actionView.performClick();
        PurchaseResultData paid = (PurchaseResultData) PluginHost.await(answer).get(0);
        assertEquals(purchaseId(), paid.getPurchaseId());
        assertEquals(List.of("onPurchaseCreated", "onPaymentStarted", "onPaymentCompleted"), PaySheetTest.names(host.events()));
    }

    @Test
    public void anSbpBindingShowsThePurchaseThenItsPageEndsPaid() throws Exception {
        PayActivity activity = pay(4);
        PaymentUrlFragment page = screen(activity, PaymentUrlFragment.class);
        // The binding status screen shares the page's fragment manager and shows the product
        // title.
        BindingStatusFragment status = (BindingStatusFragment) page.getParentFragmentManager().findFragmentByTag("BindingStatusFragment");
        assertEquals("100 coins", status.titleView.getText().toString());
        JSONObject request = backend.paymentRequests.get(0);
        // Both the method and the binding id are read from the first payment request.
        assertEquals("SBP_BINDING sbp-1", request.optString("method") + " " + request.optString("bindingId"));
        assertEquals(backend.baseUrl() + "pay/sbp_binding/" + purchaseId(), Shadows.shadowOf(page.webView).getLastLoadedUrl());
        endsPaid(page.webView);
    }

    @Test
    public void eripShowsThePurchaseThenItsPageEndsPaid() throws Exception {
        PayActivity activity = pay(3);
        PaymentLinkFragment page = screen(activity, PaymentLinkFragment.class);
        PurchaseDetailsFragment details = (PurchaseDetailsFragment) page.getParentFragmentManager().findFragmentByTag("PurchaseDetailsFragment");
        assertEquals("100 coins", details.titleView.getText().toString());
        assertEquals(backend.baseUrl() + "pay/erip/" + purchaseId(), Shadows.shadowOf(page.webView).getLastLoadedUrl());
        // Waits for the ERIP redirect-start event, so it is recorded before the flow ends.
        until(() -> backend.events.stream().filter(e -> e.toString().contains("PaySheetPaymentERIP.redirect.start")).findAny().orElse(null));
        endsPaid(page.webView);
    }

    @Test
    public void aPaymentForAnotherPurchaseEndsEachFlowFailed() throws Exception {
        // Every payment answer now names another purchase.
        backend.paymentPurchaseId = "purchase-other";
        PayActivity sbp = pay(1);
        // Picks the first bank, and the mismatch ends the SBP flow.
        pickBank(sbp, 0);
        failsWith(sbp, "Invalid purchase id for purchase with sbp");
        // Each pay call opens a new purchase, so answer follows the current flow.
        failsWith(pay(4), "Invalid purchase id for purchase with sbp binding");
        failsWith(pay(3), "Invalid purchase id for purchase with ERIP");
    }

    /**
     * The program keeps the purchase while its sheet is open, so the test drops it once the sheet
     * is open to reach the screens' checks: each screen ends with that failure, then its payment
     * finds the purchase type unsupported.
     */
    @Test
    public void withoutItsPurchaseEripAndTheSbpBindingFindTheTypeUnsupported() throws Exception {
        PayActivity erip = open();
        ((RepositoryHolder) AppModule.instance.repositoryHolder.getValue()).repository.dataSource.activePurchase = null;
        pay(erip, 3);
        // Leaving the first failure screen lets the payment's own failure appear next.
        failure(erip, "Unsupported purchase type during purchase with ERIP.").getParentFragmentManager().popBackStackImmediate();
        failsWith(erip, "Active purchase is null");
        PayActivity binding = open();
        ((ProductPurchaseHolder) AppModule.instance.productPurchaseHolder.getValue()).productPurchase = null;
        pay(binding, 4);
        failure(binding, "Unsupported purchase type during purchase with sbp binding").getParentFragmentManager().popBackStackImmediate();
        // After the first failure is popped, the payment fails because the product purchase is
        // null.
        failsWith(binding, "Product purchase is null");
    }
}
