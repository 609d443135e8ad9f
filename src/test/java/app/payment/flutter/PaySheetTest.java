/*
 * PaySheetTest sends purchases over the plugin channel, drives the pay sheet in the launched
 * PayActivity, and checks the reply, the events reported to Dart and the deep-link handling. The
 * sheet helper waits until the methods have loaded before any tap. Event order is compared by
 * names, which keeps only each event's leading word.
 */
package app.payment.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import app.payment.example.PluginHost;
import app.payment2.AppModule;
import app.payment2.BackUrlRepository;
import app.payment2.CardRequest;
import app.payment2.NavigationHost;
import app.payment2.PaymentMethodsFragment;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import pay.bridge.InternalProductType;
import pay.bridge.PurchaseResultData;
import ru.rustore.sdk.pay.internal.presentation.ui.PayActivity;

/** Purchases through the plugin channel: the pay sheet, its result, the events to Dart and the deep link. */
public class PaySheetTest extends PluginTest {


    /** The methods sheet, once its methods have loaded. */
    PaymentMethodsFragment sheet(PayActivity activity) {
        PaymentMethodsFragment sheet = (PaymentMethodsFragment) PluginHost.screen(activity);
        // Waits up to 2000 idle rounds. If the methods never load, the sheet is returned empty and
        // the caller's check fails.
        for (int i = 0; i < 2000 && sheet.methodsList.getAdapter().getItemCount() == 0; i++) {
            PluginHost.idle();
        }
        return sheet;
    }

    @Test
    public void closingTheSheetEndsThePurchaseCancelled() {
        AtomicReference<Object> answer = host.send("purchase", "coins_100", null, null, null, null, null, null, null);
        PayActivity activity = PluginHost.payActivity();
        // With no extra methods, the sheet lists four rows.
        assertEquals(4, sheet(activity).methodsList.getAdapter().getItemCount());
        ((NavigationHost) activity.getSupportFragmentManager().findFragmentByTag("NavigationHost")).getDialog().cancel();
        List<?> error = PluginHost.await(answer);
        assertTrue(error.toString(), error.get(1).toString().contains("type=RuStorePurchaseCancelledException"));
        // Closing without paying reports creation and then failure, with no payment start.
        assertEquals(List.of("onPurchaseCreated", "onPaymentFailed"), names(host.events()));
    }

    @Test
    public void aPaidPurchaseEndsInItsResultWithTheEventsInOrder() {
        // purchaseTwoStep sends order-1 and quantity 1 for premium.
        AtomicReference<Object> answer = host.send("purchaseTwoStep", "premium", "order-1", 1L, null, null, null, null);
        PayActivity activity = PluginHost.payActivity();
        sheet(activity).payButton.performClick();
        PluginHost.idle();
        // Only one purchase exists, so the first key is its id.
        String id = backend.purchases.keySet().iterator().next();
        backend.markPaid(id);
        // The purchase is paid before the back press, so leaving ends in a result rather than a
        // cancellation.
        activity.onBackPressed();
        PurchaseResultData result = (PurchaseResultData) PluginHost.await(answer).get(0);
        assertEquals(id, result.getPurchaseId());
        assertEquals("order-1", result.getOrderId());
        // premium is reported as a non-consumable product.
        assertEquals(InternalProductType.NON_CONSUMABLE_PRODUCT, result.getProductType());
        assertEquals(List.of("onPurchaseCreated", "onPaymentStarted", "onPaymentCompleted"), names(host.events()));
    }

    @Test
    public void anInvalidDeepLinkSchemeFailsAtOnce() throws Exception {
        Bundle metaData = new Bundle();
        // A scheme must begin with a letter, so this value is invalid.
        metaData.putString(BackUrlRepository.SCHEME_KEY, "1-not-a-scheme");
        RuntimeEnvironment.getApplication().getPackageManager()
                .getApplicationInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).metaData = metaData;
        // Meta-data is set on both the PackageManager's ApplicationInfo and the application's own,
        // so it is seen whichever copy is read.
        RuntimeEnvironment.getApplication().getApplicationInfo().metaData = metaData;
        List<?> error = host.call("purchase", "coins_100", null, null, null, null, null, null, null);
        // The call fails before any purchase is created or any sheet opens.
        assertEquals("RuStorePaymentCommonException", error.get(0));
        assertTrue(backend.purchases.isEmpty());
        // No PayActivity appears within the short 300 wait.
        assertNull(PluginHost.payActivity(300));
    }

    @Test
    public void aDeepLinkOnTheBackUrlReopensTheSheet() {
        host.send("purchase", "coins_100", null, null, null, null, null, null, null);
        PayActivity activity = PluginHost.payActivity();
        sheet(activity).payButton.performClick();
        PluginHost.idle();
        // The back URL is read only after pay is tapped, because the flow prepares it during
        // payment.
        String back = ((BackUrlRepository) AppModule.instance.backUrlRepository.getValue()).getBackUrl().getValue();
        // A view intent for another address is answered true but reopens nothing.
        assertTrue(host.activityBinding.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://elsewhere.example/x"))));
        assertNull(PluginHost.payActivity(300));
        // The back URL with a query reopens the sheet.
        host.activityBinding.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(back + "?result=ok")));
        Intent reopened = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(reopened);
        // The reopened activity carries the card request, because the default first method was
        // paid.
        assertTrue(reopened.getSerializableExtra("PAYMENT_TYPE_TAG") instanceof CardRequest);
    }

    static List<String> names(List<String> events) {
        // Keeps the text before the first space. An event with no space makes indexOf return -1,
        // and substring throws.
        return events.stream().map(e -> e.substring(0, e.indexOf(' '))).toList();
    }
}
