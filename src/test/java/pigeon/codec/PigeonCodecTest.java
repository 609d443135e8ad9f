/*
 * Checks that PigeonCodec writes and reads back every bridge type without loss: a value is encoded
 * to a ByteBuffer with encodeMessage, decoded with decodeMessage, and must equal what was sent.
 * The constructor's number picks a variant; the bridge types go through variant 2 and the consent
 * types through variant 1. Packing mixed values into one list lets a single message cover enums,
 * nested classes and null fields.
 */
package pigeon.codec;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import consent.ConsentState;
import consent.FlagState;
import org.junit.Test;
import pay.PriceAmount;
import pay.PriceDetail;
import pay.PriceLabel;
import pay.PriceNote;
import pay.PriceValue;
import pay.ProductInfo;
import pay.ProductPrices;
import pay.StatusFlag;
import pay.StatusPair;
import pay.SubscriptionPeriods;
import pay.SubscriptionPurchaseRaw;
import pay.Token;
import pay.bridge.FlutterPreferredPurchaseType;
import pay.bridge.FlutterPurchaseStatus;
import pay.bridge.InternalAcknowledgementState;
import pay.bridge.InternalProductStatus;
import pay.bridge.InternalProductType;
import pay.bridge.InternalPurchaseType;
import pay.bridge.InternalSubscriptionStatus;
import pay.bridge.InternalTheme;
import pay.bridge.ProductPurchaseData;
import pay.bridge.PurchasePair;
import pay.bridge.PurchaseResultData;
import pay.bridge.SubscriptionPurchaseData;

public class PigeonCodecTest {
    /**
     * Equality of the result rests on each type's equals, so a field that is lost or changed in
     * encoding fails the test.
     */
    private static Object roundTrip(PigeonCodec codec, Object value) {
        ByteBuffer bytes = codec.encodeMessage(value);
        return codec.decodeMessage(bytes);
    }

    @Test
    public void everyBridgeTypeComesBackEqual() {
        // The same prices object appears on its own and nested inside the product's subscription
        // periods, so both top-level and nested encoding are checked.
        ProductPrices prices = new ProductPrices(new PriceAmount("RUB", "1 RUB", 1L), new PriceDetail("RUB", "2 RUB", 2L),
                new PriceValue("RUB", "3 RUB", 3L), new PriceLabel("grace"), new PriceNote("hold"));
        // The null and optional fields here check that nulls survive the trip as well as values.
        ProductPurchaseData product = new ProductPurchaseData("p1", "i1", null, InternalPurchaseType.ONE_STEP,
                InternalProductStatus.PAID, "desc", "2026-01-01T00:00:00Z", 100L, "1 RUB", "RUB", "payload", true,
                "product", 2L, InternalProductType.CONSUMABLE_PRODUCT, InternalAcknowledgementState.PENDING);
        SubscriptionPurchaseData subscription = new SubscriptionPurchaseData("p2", "i2", "o2", InternalPurchaseType.TWO_STEP,
                InternalSubscriptionStatus.ACTIVE, "desc", null, 200L, "2 RUB", "RUB", null, false, "sub",
                "2026-02-01T00:00:00Z", true, InternalAcknowledgementState.ACKNOWLEDGED);
        // One constant of each enum comes first, then each data class, including pairs with one
        // side null.
        List<Object> values = Arrays.asList(
                InternalProductType.SUBSCRIPTION, InternalProductStatus.REFUNDED, InternalSubscriptionStatus.CLOSED,
                FlutterPurchaseStatus.PAUSED, InternalPurchaseType.UNDEFINED, FlutterPreferredPurchaseType.TWO_STEP,
                InternalTheme.DARK, InternalAcknowledgementState.UNKNOWN,
                new ProductInfo("id", InternalProductType.SUBSCRIPTION, "title", 5L, "RUB", "d", "url", null,
                        new SubscriptionPeriods(Collections.singletonList(prices))),
                prices, product, subscription,
                new SubscriptionPurchaseRaw("p3", "i3", null, InternalPurchaseType.ONE_STEP, InternalSubscriptionStatus.PAUSED,
                        "desc", null, 300L, "3 RUB", "RUB", null, true, "sub", "2026-03-01T00:00:00Z", false, "token"),
                new PurchasePair(product, null), new StatusPair(null, InternalSubscriptionStatus.TERMINATED),
                new StatusFlag("unavailable", false), new Token("t"),
                new PurchaseResultData(null, "p4", "product", "i4", InternalPurchaseType.TWO_STEP,
                        InternalProductType.NON_CONSUMABLE_PRODUCT, 1L, true));
        assertEquals(values, roundTrip(new PigeonCodec(2), values));
    }

    @Test
    public void consentTypesComeBackEqualInVariantOne() {
        // The map inside the consent state checks that nested maps keep their entries.
        List<Object> values = Arrays.asList(new ConsentState(true, false, Collections.singletonMap("k", "v")), new FlagState(true));
        assertEquals(values, roundTrip(new PigeonCodec(1), values));
    }
}
