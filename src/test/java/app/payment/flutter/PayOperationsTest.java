/*
 * PayOperationsTest calls the non-purchase channel operations through host.call and compares their
 * replies with the backend's records. Purchases are created directly on the backend, and
 * paidPurchase marks them paid, so no pay sheet is involved. A reply is a list whose first element
 * is the answer value or, on failure, the error's type name.
 */
package app.payment.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.payment.example.PluginHost;
import app.payment2.AppModule;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import pay.StatusFlag;
import pay.SubscriptionPurchaseRaw;
import pay.bridge.InternalAcknowledgementState;
import pay.bridge.InternalProductType;
import pay.bridge.FlutterPurchaseStatus;
import pay.bridge.PurchasePair;

/** The plugin's channel operations 0-2 and 5-8, each through its registered handler, against the backend stand-in. */
public class PayOperationsTest extends PluginTest {


    String paidPurchase(String productId, String purchaseType) {
        // createPurchase takes the product id, a quantity of 1 and the purchase type, and the
        // returned JSON carries the new id.
        String id = backend.createPurchase(productId, 1, purchaseType, null, null).optString("purchaseId");
        // Paid purchases are what the filters and subscription listing below select on.
        backend.markPaid(id);
        return id;
    }

    @Test
    public void getPurchaseAnswersTheBridgePurchase() {
        String id = paidPurchase("premium", "ONE_STEP");
        PurchasePair pair = (PurchasePair) host.call("getPurchase", id).get(0);
        assertEquals(id, pair.getProduct().getPurchaseId());
        assertEquals("premium", pair.getProduct().getProductId());
    }

    @Test
    public void getPurchasesFiltersByTypeStatusAndAcknowledgement() {
        String coins = paidPurchase("coins_100", "ONE_STEP");
        String premium = paidPurchase("premium", "TWO_STEP");
        backend.createPurchase("coins_100", 1, "ONE_STEP", null, null);
        // With all filters null, all three purchases count, including the unpaid one.
        assertEquals(3, ((List<?>) host.call("getPurchases", null, null, null).get(0)).size());
        // A paid one-step consumable is reported as confirmed, so only coins matches. The unpaid
        // coins purchase matches neither filter.
        assertEquals(List.of(coins), ids(host.call("getPurchases", InternalProductType.CONSUMABLE_PRODUCT, FlutterPurchaseStatus.CONFIRMED, null)));
        // A paid two-step purchase stays PAID with acknowledgement PENDING, so only premium
        // matches.
        assertEquals(List.of(premium), ids(host.call("getPurchases", null, FlutterPurchaseStatus.PAID, InternalAcknowledgementState.PENDING)));
    }

    static List<String> ids(List<?> answer) {
        // Unwraps the reply's list into purchase ids, keeping their order for the equality checks.
        return ((List<?>) answer.get(0)).stream().map(p -> ((PurchasePair) p).getProduct().getPurchaseId()).toList();
    }

    @Test
    public void availabilityIsTheSessionBeingHandedOut() {
        // With the backend running, availability is enabled with no error.
        assertEquals(List.of(new StatusFlag(null, true)), host.call("getPurchaseAvailability"));
        backend.stop();
        // Initializing again after the stop makes the next availability answer come from a backend
        // that cannot be reached.
        AppModule.initialize(RuntimeEnvironment.getApplication());
        StatusFlag flag = (StatusFlag) host.call("getPurchaseAvailability").get(0);
        assertEquals(false, flag.getEnabled());
    }

    @Test
    public void confirmAndCancelTwoStepPurchasesSendTheirEvents() throws Exception {
        String confirmed = paidPurchase("premium", "TWO_STEP");
        String cancelled = paidPurchase("coins_100", "TWO_STEP");
        // Both operations answer with a single null. Arrays.asList is used because List.of rejects
        // null elements.
        assertEquals(Arrays.asList((Object) null), host.call("confirmTwoStepPurchase", confirmed, "payload"));
        assertEquals(Arrays.asList((Object) null), host.call("cancelTwoStepPurchase", cancelled));
        // Confirming leaves the purchase CONFIRMED, while cancelling leaves it REVERSED.
        assertEquals("CONFIRMED", backend.purchases.get(confirmed).optString("purchaseStatus"));
        assertEquals("REVERSED", backend.purchases.get(cancelled).optString("purchaseStatus"));
        long end = System.currentTimeMillis() + 5000;
        // The events reach the backend later than the replies, so this idles for up to 5 seconds
        // until both names appear.
        while (!(backend.events.toString().contains(".confirmed") && backend.events.toString().contains(".cancelled")) && System.currentTimeMillis() < end) {
            PluginHost.idle();
        }
        String sent = backend.events.toString();
        assertTrue(sent, sent.contains("paySheet.purchaseProduct.confirmed") && sent.contains("paySheet.purchaseProduct.cancelled"));
        // The confirmed event names its purchase id and the SDK's artifact name.
        assertTrue(sent, sent.contains(confirmed) && sent.contains("ru.rustore.sdk:pay"));
    }

    @Test
    public void acknowledgeMarksThePurchaseAcknowledged() {
        String id = paidPurchase("premium", "ONE_STEP");
        // The reply echoes the acknowledgement state that was sent.
        assertEquals(List.of(InternalAcknowledgementState.ACKNOWLEDGED),
                host.call("acknowledgePurchase", id, InternalAcknowledgementState.ACKNOWLEDGED, null));
        assertEquals("ACKNOWLEDGED", backend.purchases.get(id).optString("acknowledgementState"));
    }

    @Test
    public void getSubscriptionsListsThePaidSubscriptions() {
        String id = paidPurchase("monthly", "ONE_STEP");
        // An unpaid second subscription purchase, which the listing must leave out.
        backend.createPurchase("monthly", 1, "ONE_STEP", null, null);
        List<?> subscriptions = (List<?>) host.call("getSubscriptions").get(0);
        assertEquals(1, subscriptions.size());
        SubscriptionPurchaseRaw subscription = (SubscriptionPurchaseRaw) subscriptions.get(0);
        assertEquals(id, subscription.getPurchaseId());
        // The token comes from the backend purchase's nested subscription object.
        assertEquals(backend.purchases.get(id).optJSONObject("subscription").optString("subscriptionToken"), subscription.getSubscriptionToken());
    }

    @Test
    public void failuresAnswerWithTheWrappedError() {
        // An unknown purchase id fails with the network exception, and its type name is the reply.
        assertEquals("RuStorePaymentNetworkException", host.call("getPurchase", "no-such-purchase").get(0));
        // A null acknowledgement state fails with NullPointerException.
        assertEquals("NullPointerException", host.call("acknowledgePurchase", "any", null, null).get(0));
        // Without a module instance, every operation answers that the client was not created.
        AppModule.instance = null;
        assertEquals("RuStorePayClientNotCreated", host.call("getPurchases", null, null, null).get(0));
    }
}
