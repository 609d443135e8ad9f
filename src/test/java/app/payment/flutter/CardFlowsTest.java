/*
 * CardFlowsTest drives each pay-sheet flow from end to end. open sends a purchase over the plugin
 * channel and waits for the methods list. choose, tapPay and pay move through the sheet, and
 * request reads what the backend received. Each test then plays the billing page by calling the
 * page's WebViewClient or JavaScript interface directly. The outcome lands in answer, which
 * PluginHost.await unwraps into a purchase result, or which failure reads as an error. Every
 * helper polls PluginHost.idle in loops bounded at 2000 rounds, so a missing step ends in a failed
 * assertion, a null or a bad cast rather than a hang.
 */
package app.payment.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.payment.example.PluginHost;
import app.payment2.AuthPageFragment;
import app.payment2.CardBindingFragment;
import app.payment2.DefaultPaymentMethod;
import app.payment2.JsBridge;
import app.payment2.PaymentFragment;
import app.payment2.PaymentJsBridge;
import app.payment2.PaymentLinkFragment;
import app.payment2.PaymentMethodItem;
import app.payment2.PaymentMethodsFragment;
import app.payment2.PaymentPageClient;
import app.payment2.PaymentUrlFragment;
import app.payment2.SavedCardPaymentAction;
import app.payment2.SberPaymentMethod;
import app.payment2.SecurityCheckFragment;
import app.payment2.TPayPaymentAction;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import pay.bridge.InternalTheme;
import pay.bridge.PurchaseResultData;
import ru.rustore.sdk.pay.internal.presentation.ui.PayActivity;

/**
 * The payment flows the pay sheet's pay button leads to (new card, saved card, mobile phone, pay
 * apps, web sign-in and security check), each from the plugin channel against the backend
 * stand-in: the chosen method, its request, the screen it opens and the result. The tests play the
 * billing pages' side through the JavaScript interfaces and redirects the pages' WebViews hold.
 */
public class CardFlowsTest extends PluginTest {
    /**
     * Reply slot of the latest purchase call. Each open replaces it, so failure and await always
     * read the newest purchase.
     */
    AtomicReference<Object> answer;


    /** Starts a purchase and waits for its pay sheet's methods. */
    PayActivity open(Object theme) {
        // Defaults to the coins_100 product with no quantity.
        return open("coins_100", null, theme);
    }

    PayActivity open(String productId, Long quantity, Object theme) {
        // Every channel argument other than product id, quantity and theme is sent as null.
        answer = host.send("purchase", productId, null, quantity, null, null, null, null, theme);
        PayActivity activity = PluginHost.payActivity();
        // Waits until the sheet's adapter has items. If it never does, the activity is still
        // returned, and later helpers fail on the empty list.
        for (int i = 0; i < 2000 && methods(activity).isEmpty(); i++) {
            PluginHost.idle();
        }
        return activity;
    }

    static List<?> methods(PayActivity activity) {
        // Maps each row item to the class of its payment method, so tests can find rows by type.
        return ((PaymentMethodsFragment) PluginHost.screen(activity)).adapter.differ.getCurrentList().stream()
                .map(item -> ((PaymentMethodItem) item).paymentMethod.getClass()).toList();
    }

    /** Taps the row of the first method of type method. */
    static void choose(PayActivity activity, Class<?> method) {
        RecyclerView list = ((PaymentMethodsFragment) PluginHost.screen(activity)).methodsList;
        // Measuring and laying out at 1000 by 4000 creates the row views. Without a layout,
        // findViewHolderForAdapterPosition returns null and the click would throw.
        list.measure(1000, 4000);
        list.layout(0, 0, 1000, 4000);
        List<?> methods = methods(activity);
        int row = 0;
        // isAssignableFrom also lets a superclass or interface match. When no row matches,
        // methods.get runs past the end and throws IndexOutOfBoundsException.
        while (!method.isAssignableFrom((Class<?>) methods.get(row))) {
            row++;
        }
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        PluginHost.idle();
    }

    static void tapPay(PayActivity activity) {
        ((PaymentMethodsFragment) PluginHost.screen(activity)).payButton.performClick();
    }

    /** Taps pay and waits for the screen of type screen. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T pay(PayActivity activity, Class<T> screen) {
        tapPay(activity);
        // On timeout the current screen is returned anyway. The unchecked cast then fails with
        // ClassCastException at the caller's assignment.
        for (int i = 0; i < 2000 && !screen.isInstance(PluginHost.screen(activity)); i++) {
            PluginHost.idle();
        }
        return (T) PluginHost.screen(activity);
    }

    JSONObject request() {
        // Waits for the first request, then returns the newest one. If there is no request at all,
        // get(-1) throws.
        for (int i = 0; i < 2000 && backend.paymentRequests.isEmpty(); i++) {
            PluginHost.idle();
        }
        return backend.paymentRequests.get(backend.paymentRequests.size() - 1);
    }

    static PaymentPageClient client(WebView page) {
        // The page's own client is cast so that tests can feed redirect URLs to it through handle.
        return (PaymentPageClient) shadowOf(page).getWebViewClient();
    }

    static Intent started() {
        Intent intent = null;
        // Returns null when no activity start is seen within 2000 idle rounds.
        for (int i = 0; i < 2000 && intent == null; i++) {
            PluginHost.idle();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent;
    }

    String failure() {
        // An error answer is a list: the first element is "Exception" and the second describes the
        // error. That description is returned so tests can check it with contains.
        List<?> error = PluginHost.await(answer);
        assertEquals("Exception", error.get(0));
        return error.get(1).toString();
    }

    @Test
    public void newCardPaysOnItsPageUntilTheSuccessRedirect() throws Exception {
        PayActivity activity = open(InternalTheme.DARK);
        PaymentLinkFragment page = pay(activity, PaymentLinkFragment.class);
        JSONObject sent = request();
        assertEquals("CARD", sent.getString("method"));
        // The DARK theme given to open reaches the payment request as its name.
        assertEquals("DARK", sent.getString("theme"));
        assertEquals(backend.baseUrl() + "pay/card/purchase-1", shadowOf(page.webView).getLastLoadedUrl());
        // Marking the purchase paid before the success redirect is what lets the flow end with a
        // purchase result.
        backend.markPaid("purchase-1");
        client(page.webView).handle(sent.getString("successUrl"));
        assertEquals("purchase-1", ((PurchaseResultData) PluginHost.await(answer).get(0)).getPurchaseId());
        // Event names are compared in order, each cut at its first space by PaySheetTest.names.
        assertEquals(List.of("onPurchaseCreated", "onPaymentStarted", "onPaymentCompleted"), PaySheetTest.names(host.events()));
    }

    @Test
    public void aSubscriptionBoughtWithANewCardEndsPaid() throws Exception {
        // A subscription with quantity 1 and no theme takes the same new-card page and success
        // redirect.
        PaymentLinkFragment page = pay(open("monthly", 1L, null), PaymentLinkFragment.class);
        backend.markPaid("purchase-1");
        client(page.webView).handle(request().getString("successUrl"));
        assertEquals("purchase-1", ((PurchaseResultData) PluginHost.await(answer).get(0)).getPurchaseId());
        assertEquals(List.of("onPurchaseCreated", "onPaymentStarted", "onPaymentCompleted"), PaySheetTest.names(host.events()));
    }

    @Test
    public void aCardPageErrorRejectsThePaymentAndEndsWithTheCardError() {
        PayActivity activity = open(null);
        PaymentLinkFragment page = pay(activity, PaymentLinkFragment.class);
        ((PaymentJsBridge) shadowOf(page.webView).getJavascriptInterface(PaymentLinkFragment.JS_INTERFACE)).handleError("{\"code\":\"DECLINED\"}");
        assertTrue(failure().contains("message=Error occurred during payment by card"));
        // Besides the failed answer, the backend records the purchase as rejected.
        assertEquals("REJECTED", backend.purchases.get("purchase-1").optString("purchaseStatus"));
    }

    @Test
    public void aRejectionTheNetworkFailsIsSentFiveTimesFiveSecondsApart() {
        PayActivity activity = open(null);
        PaymentLinkFragment page = pay(activity, PaymentLinkFragment.class);
        // With the backend stopped, the rejection call made after the page error fails and is
        // retried.
        backend.stop();
        long started = System.currentTimeMillis();
        ((PaymentJsBridge) shadowOf(page.webView).getJavascriptInterface(PaymentLinkFragment.JS_INTERFACE)).handleError("declined");
        // Idles for up to 40 seconds. Five sends with four 5-second gaps take at least 20 seconds,
        // which the next assertion checks.
        while (answer.get() == null && System.currentTimeMillis() - started < 40_000) {
            PluginHost.idle();
        }
        String error = failure();
        assertTrue(System.currentTimeMillis() - started >= 20_000);
        // retryCount reads 5 once the last send has failed, and the final error is the refused
        // connection.
        assertEquals(5, page.errorReporter.retryCount);
        assertTrue(error, error.contains("message=Connection refused"));
    }

    @Test
    public void aSavedCardPaysWithItsBindingOnTheBanksPage() throws Exception {
        // The extra method adds a saved-card row with binding bind-1 to the sheet.
        backend.extraMethods.add(new JSONObject().put("type", "CARD_BINDING").put("bindingId", "bind-1").put("cardNumber", "**** 4242"));
        PayActivity activity = open(null);
        choose(activity, SavedCardPaymentAction.class);
        CardBindingFragment screen = pay(activity, CardBindingFragment.class);
        JSONObject sent = request();
        assertEquals("CARD_BINDING", sent.getString("method"));
        // The chosen row's binding id travels with the request.
        assertEquals("bind-1", sent.getString("bindingId"));
        // One more idle round before the loaded URL is read.
        PluginHost.idle();
        assertEquals(backend.baseUrl() + "pay/card_binding/purchase-1", shadowOf(screen.webView).getLastLoadedUrl());
        backend.markPaid("purchase-1");
        client(screen.webView).handle(sent.getString("successUrl"));
        assertEquals("purchase-1", ((PurchaseResultData) PluginHost.await(answer).get(0)).getPurchaseId());
    }

    @Test
    public void aBlankBindingIdFailsOnTheSavedCardScreenWithoutARequest() throws Exception {
        // A binding id of only a space counts as invalid.
        backend.extraMethods.add(new JSONObject().put("type", "CARD_BINDING").put("bindingId", " "));
        PayActivity activity = open(null);
        choose(activity, SavedCardPaymentAction.class);
        CardBindingFragment screen = pay(activity, CardBindingFragment.class);
        assertEquals("Invalid card binding id", screen.subtitleView.getText().toString());
        // The binding check runs before any payment request, so the backend receives none.
        assertTrue(backend.paymentRequests.isEmpty());
    }

    @Test
    public void mobilePhonePaysOnItsFormWhoseMessagesAreTracked() throws Exception {
        PayActivity activity = open(null);
        // The row matched here is the mobile-phone method, as the MOBILE request below shows.
        choose(activity, DefaultPaymentMethod.class);
        PaymentUrlFragment page = pay(activity, PaymentUrlFragment.class);
        JSONObject sent = request();
        assertEquals("MOBILE", sent.getString("method"));
        assertEquals(backend.baseUrl() + "pay/mobile/purchase-1", shadowOf(page.webView).getLastLoadedUrl());
        JsBridge form = (JsBridge) shadowOf(page.webView).getJavascriptInterface(PaymentUrlFragment.JS_INTERFACE);
        // Three form messages in the order a user meets them: the form is shown, a submit names
        // the operator, and the confirmation code is wrong.
        form.postMessage("{\"type\":\"billing\",\"action\":\"mkPhoneFormShown\"}");
        form.postMessage("{\"type\":\"billing\",\"action\":\"mkPhoneFormSubmit\",\"action_params\":{\"operatorName\":\"Operator One\"}}");
        form.postMessage("{\"type\":\"billing\",\"action\":\"mkOtpValidationError\"}");
        backend.markPaid("purchase-1");
        client(page.webView).handle(sent.getString("successUrl"));
        assertEquals("purchase-1", ((PurchaseResultData) PluginHost.await(answer).get(0)).getPurchaseId());
        String events = backend.events.toString();
        // Each form message turns into a recorded event: the form opening, the operator name and
        // the confirmation-code error.
        assertTrue(events, events.contains("PaySheetPhoneNumberOpened") && events.contains("\"operator\":\"Operator One\"")
                && events.contains("\"error_message\":\"Invalid confirmation code\""));
    }

    @Test
    public void theMobileFormsFailRedirectRejectsThePaymentAndEndsWithThePhoneError() throws Exception {
        PayActivity activity = open(null);
        choose(activity, DefaultPaymentMethod.class);
        PaymentUrlFragment page = pay(activity, PaymentUrlFragment.class);
        // The form's fail redirect alone rejects the payment, without any JavaScript error call.
        client(page.webView).handle(request().getString("failUrl"));
        assertTrue(failure().contains("message=Error occurred during payment by mobile phone account"));
        assertEquals("REJECTED", backend.purchases.get("purchase-1").optString("purchaseStatus"));
    }

    @Test
    public void payAppsOpenAtTheirPaymentsAddressAndTheBankAppOnlyWhenInstalled() throws Exception {
        // Two pay-app methods are offered. The bank app's row is filtered out while its package is
        // not installed, as the first assertion shows.
        backend.extraMethods.add(new JSONObject().put("type", "SBERPAY"));
        backend.extraMethods.add(new JSONObject().put("type", "TPAY"));
        PayActivity activity = open(null);
        assertFalse(methods(activity).contains(app.payment2.SberPaymentMethod.class));
        choose(activity, TPayPaymentAction.class);
        // No screen is awaited here, because this flow leaves the app through a view intent
        // instead of an in-app page.
        tapPay(activity);
        assertEquals("TPAY", request().getString("method"));
        Intent app = started();
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertEquals(backend.baseUrl() + "pay/tpay/purchase-1", app.getDataString());
        backend.markPaid("purchase-1");
        // Back press after the payment brings the result.
        activity.onBackPressed();
        assertEquals("purchase-1", ((PurchaseResultData) PluginHost.await(answer).get(0)).getPurchaseId());

        PackageInfo bankApp = new PackageInfo();
        bankApp.packageName = "ru.sberbankmobile";
        // Installing the bank app's package makes its row appear in the next sheet.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(bankApp);
        // Clearing old requests makes request() wait for this purchase's request instead of
        // returning the earlier one at once.
        backend.paymentRequests.clear();
        activity = open(null);
        choose(activity, SberPaymentMethod.class);
        tapPay(activity);
        JSONObject sent = request();
        assertEquals("SBERPAY", sent.getString("method"));
        // The back URL handed to the bank flow ends with the pay-sdk/back path.
        assertTrue(sent.getString("backUrl").endsWith("://pay-sdk/back"));
        // The test's second purchase is expected as purchase-2.
        assertEquals(backend.baseUrl() + "pay/sberpay/purchase-2", started().getDataString());
    }

    @Test
    public void aPaymentAnswerForAnotherPurchaseIsRefusedInEachFlow() throws Exception {
        // Every payment answer now names purchase-999, so each flow sees an id that is not its
        // own.
        backend.paymentPurchaseId = "purchase-999";
        backend.extraMethods.add(new JSONObject().put("type", "CARD_BINDING").put("bindingId", "bind-1"));
        // The default first row, the new card, fails the whole purchase at once.
        tapPay(open(null));
        assertTrue(failure().contains("message=Invalid purchase id for purchase with new card"));
        PayActivity activity = open(null);
        choose(activity, DefaultPaymentMethod.class);
        tapPay(activity);
        assertTrue(failure().contains("message=Invalid purchase id for purchase with mobile phone account"));
        activity = open(null);
        choose(activity, SavedCardPaymentAction.class);
        // The saved-card flow shows the error on its screen instead of ending the purchase, so the
        // subtitle is polled. String.valueOf copes with text that is not yet set.
        CardBindingFragment screen = pay(activity, CardBindingFragment.class);
        request();
        for (int i = 0; i < 2000 && !"Invalid purchase id for purchase with saved card".equals(String.valueOf(screen.subtitleView.getText())); i++) {
            PluginHost.idle();
        }
        assertEquals("Invalid purchase id for purchase with saved card", screen.subtitleView.getText().toString());
    }

    @Test
    public void anAuthRequiredAnswerOpensTheSignInPageAndSigningInReopensTheSheet() {
        // The payment answer asks for sign-in at this address.
        backend.authRequiredUrl = backend.baseUrl() + "auth/sign-in";
        PayActivity activity = open(null);
        AuthPageFragment page = pay(activity, AuthPageFragment.class);
        assertEquals(backend.authRequiredUrl, shadowOf(page.webView).getLastLoadedUrl());
        // The address is cleared and user-token is registered for user-1, so the retry after
        // sign-in is accepted.
        backend.authRequiredUrl = null;
        backend.tokens.put("user-token", "user-1");
        ((JsBridge) shadowOf(page.webView).getJavascriptInterface(AuthPageFragment.JS_SUCCESS_INTERFACE)).postMessage("{\"token\":\"user-token\",\"name\":\"Ann\"}");
        // Signing in leads back to the PaymentFragment screen.
        for (int i = 0; i < 2000 && !(PluginHost.screen(activity) instanceof PaymentFragment); i++) {
            PluginHost.idle();
        }
        assertTrue(PluginHost.screen(activity) instanceof PaymentFragment);
        assertTrue(backend.events.toString().contains("payAuthSuccess"));
    }

    @Test
    public void aSecurityCheckOpensItsPageWhoseSuccessLetsThePaymentStartAgain() {
        // The payment answer first demands a security check at this address.
        backend.securityCheckUrl = backend.baseUrl() + "check/purchase-1";
        PayActivity activity = open(null);
        SecurityCheckFragment page = pay(activity, SecurityCheckFragment.class);
        assertEquals(backend.securityCheckUrl, shadowOf(page.webView).getLastLoadedUrl());
        // Cleared before the success redirect so that the next payment goes straight to the card
        // page.
        backend.securityCheckUrl = null;
        client(page.webView).handle("https://check.example/payment/redirect/success");
        PluginHost.idle();
        // Paying again now reaches the new-card page.
        assertTrue(pay(activity, PaymentLinkFragment.class) instanceof PaymentLinkFragment);
    }
}
