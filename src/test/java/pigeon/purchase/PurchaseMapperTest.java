/*
 * Checks that PurchaseMapper.toPurchaseModel turns the SDK's product and subscription purchases
 * into a bridge PurchasePair with exactly one side filled, and that PurchaseCallback flattens
 * purchase errors into a key=value text message. Dates come out as UTC ISO-8601 strings with ASCII
 * digits whatever the default locale.
 */
package pigeon.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.util.Result;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import pay.bridge.InternalAcknowledgementState;
import pay.bridge.InternalProductStatus;
import pay.bridge.InternalProductType;
import pay.bridge.InternalPurchaseType;
import pay.bridge.InternalSubscriptionStatus;
import pay.bridge.ProductPurchaseData;
import pay.bridge.PurchasePair;
import pay.bridge.SubscriptionPurchaseData;
import ru.rustore.sdk.pay.model.*;

public class PurchaseMapperTest {
    @Test
    public void productAndSubscriptionPurchasesMapToTheirBridgeSide() {
        // A device locale with its own digits still gives ASCII dates.
        Locale deviceLocale = Locale.getDefault();
        // Restored in finally, so a failing assertion does not leave the changed locale for later
        // tests.
        Locale.setDefault(Locale.forLanguageTag("ar-EG"));
        try {
            ProductPurchase product = new ProductPurchase(new PurchaseId("p1"), new InvoiceId("i1"), null, PurchaseType.TWO_STEP,
                    ProductPurchaseStatus.CONFIRMED, new Description("d"), new Date(0), new Price(1500), new AmountLabel("15 RUB"),
                    new Currency("RUB"), null, true, new ProductId("coins"), new Quantity(3), ProductType.CONSUMABLE_PRODUCT,
                    AcknowledgementState.ACKNOWLEDGED);
            // Date(0) maps to 1970-01-01T00:00:00Z, and the price 1500 is passed through as 1500,
            // not divided into larger units.
            assertEquals(new PurchasePair(new ProductPurchaseData("p1", "i1", null, InternalPurchaseType.TWO_STEP,
                    InternalProductStatus.CONFIRMED, "d", "1970-01-01T00:00:00Z", 1500L, "15 RUB", "RUB", null, true, "coins", 3L,
                    InternalProductType.CONSUMABLE_PRODUCT, InternalAcknowledgementState.ACKNOWLEDGED), null),
                    PurchaseMapper.toPurchaseModel(product));

            SubscriptionPurchase subscription = new SubscriptionPurchase(new PurchaseId("p2"), new InvoiceId("i2"), new OrderId("o2"),
                    PurchaseType.ONE_STEP, SubscriptionPurchaseStatus.PAUSED, new Description("s"), null, new Price(99),
                    new AmountLabel("99"), new Currency("RUB"), new DeveloperPayload("dp"), false, new ProductId("sub"),
                    new Date(86_400_000L), true, AcknowledgementState.PENDING);
            // The subscription's 86,400,000 ms is one day after the epoch, hence
            // 1970-01-02T00:00:00Z below.
            PurchasePair pair = PurchaseMapper.toPurchaseModel(subscription);
            // A subscription fills only the subscription side, leaving the product side null.
            assertNull(pair.getProduct());
            assertEquals(new SubscriptionPurchaseData("p2", "i2", "o2", InternalPurchaseType.ONE_STEP, InternalSubscriptionStatus.PAUSED,
                    "s", null, 99L, "99", "RUB", "dp", false, "sub", "1970-01-02T00:00:00Z", true,
                    InternalAcknowledgementState.PENDING), pair.getSubscription());
        } finally {
            Locale.setDefault(deviceLocale);
        }
    }

    @Test
    public void cancelledAndFailedPurchasesAreFlattenedIntoTheErrorMessage() {
        List<Object> replies = new ArrayList<>();
        // Result.exceptionOrNull pulls the error out of each reply, so replies collect only error
        // messages.
        PurchaseCallback callback = new PurchaseCallback(r -> replies.add(Result.exceptionOrNull(((Result) r).value).getMessage()), 3);
        callback.onError(new RuStorePaymentException.ProductPurchaseCancelled(new PurchaseId("p1"), PurchaseType.ONE_STEP,
                ProductType.SUBSCRIPTION, null));
        callback.onError(new RuStorePaymentException.ProductPurchaseException(null, new PurchaseId("p2"), new ProductId("coins"),
                new InvoiceId("i2"), new Quantity(2), PurchaseType.TWO_STEP, ProductType.NON_CONSUMABLE_PRODUCT, false,
                new IllegalStateException("declined")));
        // Each message is a braced key=value list in a fixed order; null fields print as null, the
        // cancelled case carries "Purchase product is cancelled", and the failed one carries its
        // cause's message.
        assertEquals(List.of(
                "{type=RuStorePurchaseCancelledException, purchaseId=p1, purchaseType=ONE_STEP, productType=SUBSCRIPTION, message=Purchase product is cancelled}",
                "{type=RuStoreProductPurchaseException, orderId=null, purchaseId=p2, productId=coins, invoiceId=i2, quantity=2, purchaseType=TWO_STEP, productType=NON_CONSUMABLE_PRODUCT, sandbox=false, message=declined}"),
                replies);
    }
}
