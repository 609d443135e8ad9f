package app.payment.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.payment.PaymentInfoRequest;
import app.payment.example.PluginHost;
import app.payment2.AuthPageFragment;
import app.payment2.CouponViewHolder;
import app.payment2.EsiaFragment;
import app.payment2.NavigationHost;
import app.payment2.PaymentFragment;
import app.payment2.PaymentMethodsFragment;
import app.payment2.PurchaseSheetFragment;
import app.payment2.StateHolder2;
import app.paymentinfo.PaymentInfoResult;
import core.Disposable;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import ru.rustore.sdk.pay.internal.presentation.ui.PayActivity;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import single.Subscriber;
import storeapp.StoreAppStandIn;

/**
 * The product pay sheet's extras against the backend stand-in: the receipt e-mail, the consent to
 * card keeping, coupons and bonuses; the metrics events and the store app (its stand-in). The
 * program opens the product pay sheet once the web sign-in a payment asked for succeeds
 * (PaymentStepHandler case 16); productSheet goes that way.
 */
public class SheetExtrasTest extends PluginTest {
    /**
     * The pay activity the current purchase opened; productSheet sets it and waitFor and shows
     * read it, so those helpers work only after productSheet has run.
     */
    PayActivity activity;
    /**
     * The host's pending reply to the purchase call; tests that end the purchase await it to check
     * what the plugin returned.
     */
    AtomicReference<Object> answer;

    @Before
    @After
    public void resetStoreApp() {
        StoreAppStandIn.reset();
    }

    /** Buys premium (appUserEmail email): pay asks for sign-in, the page signs in, the product pay sheet opens. */
    PaymentFragment productSheet(String email) {
        // Arguments are positional; only the product id and the e-mail are set, and that e-mail is
        // the address the receipt sheet later shows.
        answer = host.send("purchase", "premium", null, null, null, null, email, null, null);
        activity = PluginHost.payActivity();
        // Set before the click so the backend answers the pay request by asking for sign-in, which
        // opens the auth page instead of paying.
        backend.authRequiredUrl = backend.baseUrl() + "auth/sign-in";
        ((PaymentMethodsFragment) PluginHost.screen(activity)).payButton.performClick();
        AuthPageFragment auth = waitFor(AuthPageFragment.class);
        // Cleared once the auth page is up, so the pay request that follows sign-in is not sent
        // back to sign-in again.
        backend.authRequiredUrl = null;
        // The token registered here must match the one posted through the bridge below, or the
        // backend would not know the user.
        backend.tokens.put("user-token", "user-1");
        // Posting the token through the success bridge plays the web page finishing sign-in, which
        // makes the program open the product pay sheet.
        auth.viewModel.handler.successBridge().postMessage("{\"token\":\"user-token\"}");
        PaymentFragment sheet = waitFor(PaymentFragment.class);
        // The sheet fragment appears before its data loads; waiting for visible content means the
        // price and rows are filled before callers read them.
        until(() -> sheet.contentView.getVisibility() == View.VISIBLE);
        return sheet;
    }

    @SuppressWarnings("unchecked")
    <T extends Fragment> T waitFor(Class<T> type) {
        // Uses waited rather than until so a timeout falls through to the assertion below, whose
        // message names the screen actually shown and every backend request, which shows where the
        // flow stopped.
        waited(() -> type.isInstance(PluginHost.screen(activity)));
        Fragment screen = PluginHost.screen(activity);
        assertTrue("shown: " + screen + " " + backend.requests, type.isInstance(screen));
        // The unchecked cast cannot fail, because the assertion above has already checked the
        // instance.
        return (T) screen;
    }

    static void until(java.util.function.BooleanSupplier condition) {
        // Fails the test with "timed out" when the condition is still false at waited's deadline.
        assertTrue("timed out", waited(condition));
    }

    static boolean waited(java.util.function.BooleanSupplier condition) {
        // Each pass runs PluginHost.idle so queued UI work and responses advance; the condition is
        // checked once more after the loop, so one that turns true on the last pass still counts.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            PluginHost.idle();
        }
        return condition.getAsBoolean();
    }

    boolean metricsHas(String event) {
        // Matches on the event name alone, ignoring its params; true when any recorded event has
        // that name.
        return backend.events.stream().anyMatch(e -> e.optString("name").equals(event));
    }

    /** Whether the pay sheet's window shows text (the snackbars are drawn in it). */
    boolean shows(String text) {
        // Starts from the NavigationHost dialog's decor view rather than the activity's, and
        // assumes that fragment is present; a missing one gives a NullPointerException.
        NavigationHost sheet = (NavigationHost) activity.getSupportFragmentManager().findFragmentByTag("NavigationHost");
        return contains(sheet.getDialog().getWindow().getDecorView(), text);
    }

    static boolean contains(View view, String text) {
        // Depth-first search over the view tree; the text must equal the whole label, so a label
        // that only contains it does not match.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static CouponViewHolder coupon(PaymentFragment sheet, int position) {
        // Waits until the adapter holds the position, since the coupon list fills asynchronously.
        until(() -> sheet.couponsAdapter.getItemCount() > position);
        RecyclerView list = sheet.couponsList;
        // Measuring and laying out by hand (1000 wide, up to 4000 tall) makes the list bind its
        // rows; findViewHolderForAdapterPosition returns null for a position with no laid-out
        // holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        return (CouponViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theReceiptGoesToTheEmailTypedOnTheReceiptSheet() throws Exception {
        // The receipt row of the product pay sheet opens the receipt sheet; its close ends the purchase.
        PaymentFragment sheet = productSheet("ann@example.com");
        sheet.receiptRow.performClick();
        PurchaseSheetFragment receipt = waitFor(PurchaseSheetFragment.class);
        // The sheet starts with the address passed to the purchase call.
        assertEquals("The receipt will be sent to ann@example.com", receipt.emailText.getText().toString());
        receipt.editButton.performClick();
        PluginHost.idle();
        assertEquals(View.VISIBLE, receipt.inputField.getVisibility());
        receipt.inputField.setText("bob@example.com");
        // Fires the input field's editor action, which submits the new address without touching
        // the send button.
        receipt.inputField.onEditorAction(4);
        until(() -> !backend.receipts.isEmpty());
        JSONObject sent = backend.receipts.get(0);
        assertEquals("bob@example.com", sent.getString("email"));
        assertEquals(backend.purchases.keySet().iterator().next(), sent.getString("purchaseId"));
        // The wording changes from future to past only after the backend has accepted the receipt,
        // hence the wait.
        until(() -> receipt.emailText.getText().toString().equals("The receipt was sent to bob@example.com"));
        receipt.closeButton.performClick();
        // Closing the receipt sheet ends the flow without paying, so the reply's second entry
        // carries the flattened cancelled-purchase error.
        assertTrue(PluginHost.await(answer).get(1).toString().contains("type=RuStorePurchaseCancelledException"));
    }

    @Test
    public void aFailedSendOpensTheEmailScreenWhichRefusesEmptyAndInvalidEmails() {
        PaymentFragment sheet = productSheet("ann@example.com");
        sheet.receiptRow.performClick();
        PurchaseSheetFragment receipt = waitFor(PurchaseSheetFragment.class);
        // Bad signatures make the send's response fail verification, which sends the flow to the
        // e-mail screen.
        backend.badSignatures = true;
        receipt.sendButton.performClick();
        StateHolder2 email = waitFor(StateHolder2.class);
        // Cleared at once so the final, valid submission is accepted.
        backend.badSignatures = false;
        assertEquals("ann@example.com", email.emailEditText.getText().toString());
        until(() -> metricsHas("PaySheetGetReceiptSendError"));
        // Saved count; both refused entries below must leave it unchanged, and the first new
        // receipt lands at this index.
        int sent = backend.receipts.size();
        // Blanks only are treated as no address at all, giving the empty-address hint.
        email.emailEditText.setText("  ");
        email.submitButton.performClick();
        PluginHost.idle();
        assertEquals("Enter an e-mail address", String.valueOf(email.emailInputLayout.getHelperText()));
        // A domain without a dot is refused as invalid and nothing is sent.
        email.emailEditText.setText("ann@example");
        email.submitButton.performClick();
        PluginHost.idle();
        assertEquals("Enter a valid e-mail address", String.valueOf(email.emailInputLayout.getHelperText()));
        assertEquals(sent, backend.receipts.size());
        email.emailEditText.setText("ann@example.org");
        email.submitButton.performClick();
        until(() -> backend.receipts.size() > sent);
        assertEquals("ann@example.org", backend.receipts.get(sent).optString("email"));
    }

    @Test
    public void consentGrantedOnItsScreenIsSentTrackedAndLeavesTheSheetWithoutItsRow() {
        PaymentFragment sheet = productSheet(null);
        // With no e-mail and a fresh backend the consent row starts visible.
        assertEquals(View.VISIBLE, sheet.consentRow.getVisibility());
        sheet.consentRow.performClick();
        EsiaFragment consent = waitFor(EsiaFragment.class);
        consent.grantButton.performClick();
        PaymentFragment back = waitFor(PaymentFragment.class);
        // The grant reached the backend before the sheet came back.
        assertEquals("GRANTED", backend.pspConsentStatus);
        // The row hides only once the sheet picks up the new state, so the test waits for it.
        until(() -> back.consentRow.getVisibility() == View.GONE);
        until(() -> metricsHas("paySheetPspConsent.granted"));
    }

    @Test
    public void aChosenCouponAndSpentBonusesLowerThePrice() {
        backend.loyalty = true;
        PaymentFragment sheet = productSheet(null);
        assertEquals("499 ₽", sheet.finalPriceText.getText().toString());
        sheet.couponsRow.performClick();
        PluginHost.idle();
        // The first coupon is worth 100: 499 − 100 gives 399.
        coupon(sheet, 0).switchView.performClick();
        until(() -> sheet.finalPriceText.getText().toString().equals("399 ₽"));
        assertEquals("-100 ₽", sheet.couponDiscountText.getText().toString());
        assertEquals("Coupon 100 ₽", sheet.couponsText.getText().toString());
        until(() -> metricsHas("paySheetCouponSheet.select"));
        sheet.bonusesSwitch.performClick();
        // The bonuses request keeps the coupon: 499 - 100 - 300 bonuses.
        until(() -> sheet.finalPriceText.getText().toString().equals("99 ₽"));
        // The bonus row shows the 300 spent, while the coupon's 100 stays applied.
        assertEquals("-300 ₽", sheet.bonusDiscountText.getText().toString());
    }

    @Test
    public void changesTheBackendRefusesLeaveThePriceAndTellTheUser() {
        backend.loyalty = true;
        PaymentFragment sheet = productSheet(null);
        sheet.couponsRow.performClick();
        PluginHost.idle();
        // The third coupon is one the backend refuses; the sheet must keep the old price and show
        // a snackbar.
        coupon(sheet, 2).switchView.performClick();
        until(() -> shows("Could not apply the coupon. Try again."));
        assertEquals("499 ₽", sheet.finalPriceText.getText().toString());
        // The holder is fetched again because laying out the list may bind a different holder than
        // before.
        assertFalse(coupon(sheet, 2).switchView.isChecked());
        // Set only after the sheet has loaded, so the sheet still offers bonuses and the discount
        // request itself is refused, giving the retry message rather than the locked one.
        backend.bonusesLocked = true;
        sheet.bonusesSwitch.performClick();
        until(() -> shows("Could not apply bonuses. Try again."));
        assertEquals("499 ₽", sheet.finalPriceText.getText().toString());
        assertFalse(sheet.bonusesSwitch.isChecked());
        until(() -> metricsHas("paySheetDiscountError"));
    }

    @Test
    public void lockedCouponsAndBonusesOnlyTellTheUser() {
        backend.loyalty = true;
        // Set before the sheet loads, so the sheet already knows both are locked.
        backend.couponsLocked = true;
        backend.bonusesLocked = true;
        PaymentFragment sheet = productSheet(null);
        sheet.couponsRow.performClick();
        PluginHost.idle();
        coupon(sheet, 0).switchView.performClick();
        until(() -> shows("This coupon cannot be applied right now"));
        sheet.bonusesSwitch.performClick();
        until(() -> shows("Bonuses cannot be applied right now"));
        // Locked items are refused on the device: no discount request reaches the backend at all.
        assertFalse(backend.requests.toString().contains("/discount"));
    }

    /** The outcome of the pay SDK's payment-info request to the store app: a PaymentInfoResult or the error. */
    static Object paymentInfo() {
        // Whichever of value or error arrives is stored; until pumps the host's idle loop, so
        // callbacks posted to the main thread can arrive while the test waits.
        AtomicReference<Object> outcome = new AtomicReference<>();
        new PaymentInfoRequest(RuntimeEnvironment.getApplication(), false).subscribe(new Subscriber() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void emit(Object value) {
                outcome.set(value);
            }

            @Override
            public void onError(Throwable error) {
                outcome.set(error);
            }
        });
        until(() -> outcome.get() != null);
        return outcome.get();
    }

    @Test
    public void startingThePaySdkReportsSdkInfo() throws Exception {
        // No purchase is made here, so the event must come from starting the SDK.
        until(() -> metricsHas("sdkInfo"));
        // Reads the params of the first sdkInfo event; get throws if none was recorded, but the
        // wait above rules that out.
        JSONObject params = backend.events.stream().filter(e -> e.optString("name").equals("sdkInfo")).findFirst().get().getJSONObject("params");
        assertEquals("ru.rustore.sdk:pay", params.getString("sdkName"));
        assertEquals("11.1.0", params.getString("sdkVersion"));
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), params.getString("package_name"));
    }

    @Test
    public void withTheStoreAppItGivesThePaymentInfoAndTakesTheSheetEvents() {
        PluginHost.installStoreApp();
        PaymentInfoResult info = (PaymentInfoResult) paymentInfo();
        assertTrue(info.authorized);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), StoreAppStandIn.requests.get(0).packageName);
        productSheet(null);
        until(() -> StoreAppStandIn.events.toString().contains("PaySheetShown"));
        // With the store app installed, sheet events go to it and not to backend metrics.
        assertFalse(metricsHas("PaySheetShown"));
    }

    @Test
    public void withoutTheStoreAppThePaymentInfoFails() {
        Object outcome = paymentInfo();
        // The outcome's text is the failure message, so an unexpected value shows what came back
        // instead.
        assertTrue(String.valueOf(outcome), outcome instanceof RuStorePaymentException.RuStorePaymentCommonException);
        assertEquals("The store app is not installed", ((Throwable) outcome).getMessage());
    }
}
