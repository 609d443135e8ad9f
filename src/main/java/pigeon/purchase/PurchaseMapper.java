/*
 * Converts between the payment SDK's models and the bridge classes sent to Flutter, and wires
 * result callbacks onto SDK tasks. The enum converters look up the constant's ordinal in an
 * EnumMappings table and pick the target constant from the case number found, treating null
 * separately. toPurchaseModel builds a PurchasePair for a product or subscription purchase,
 * formatting dates with formatDate and reusing the enum converters. PurchaseCallback calls
 * toPurchaseType and toProductType when it builds its replies.
 */
package pigeon.purchase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import ru.rustore.sdk.pay.model.AcknowledgementState;
import ru.rustore.sdk.pay.model.DeveloperPayload;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.ProductPurchase;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.Purchase;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.SdkTheme;
import ru.rustore.sdk.pay.model.SubscriptionPurchase;

import pay.bridge.InternalAcknowledgementState;
import pay.bridge.InternalProductStatus;
import pay.bridge.InternalProductType;
import pay.bridge.InternalPurchaseType;
import pay.bridge.InternalSubscriptionStatus;
import pay.bridge.InternalTheme;
import pay.bridge.ProductPurchaseData;
import pay.bridge.PurchasePair;
import pay.bridge.SubscriptionPurchaseData;

import tasks.TaskRegistrar;

public abstract class PurchaseMapper {
    /**
     * Makes two registrations on the task. GuardedCallback handles success: it runs action on the
     * value and passes the outcome to reply. A PurchaseCallback of kind 4 handles errors: it
     * passes the error to the same reply unchanged as a failure.
     */
    public static final void attachCallbacks(Function1 reply, Function1 action, TaskRegistrar taskRegistrar) {
        taskRegistrar.addListeners(new GuardedCallback(reply, action, taskRegistrar), null);
        taskRegistrar.addListeners(null, new PurchaseCallback(reply, 4));
    }

    /**
     * A new SimpleDateFormat is made on every call because instances are not thread-safe. With the
     * UTC zone, XXX prints "Z", so the epoch formats as "1970-01-01T00:00:00Z". Locale.ROOT keeps
     * the digits ASCII whatever the device's locale.
     */
    public static final String formatDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ROOT);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String format = simpleDateFormat.format(date);
        // Throws if format returned null, so callers always get a non-null String.
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Null returns UNDEFINED, and each of the three known SDK constants maps to the bridge
     * constant of the same name. A non-null constant whose table slot is 0 throws
     * NoWhenBranchMatchedException.
     */
    public static final InternalProductType toProductType(ProductType productType) {
        // -1 marks null, since the table itself holds only 0 to 3. For example, CONSUMABLE_PRODUCT
        // reads 3 and returns CONSUMABLE_PRODUCT.
        int mapped = productType == null ? -1 : EnumMappings.$SwitchMap$ru$rustore$sdk$pay$model$ProductType[productType.ordinal()];
        if (mapped == 1) {
            return InternalProductType.SUBSCRIPTION;
        }
        if (mapped == 2) {
            return InternalProductType.NON_CONSUMABLE_PRODUCT;
        }
        if (mapped == 3) {
            return InternalProductType.CONSUMABLE_PRODUCT;
        }
        // Reached only with 0 or -1, and only -1, meaning null, is accepted.
        if (productType == null) {
            return InternalProductType.UNDEFINED;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * SDK UNDEFINED (case 3) and null both give UNDEFINED, so the two cannot be told apart after
     * mapping.
     */
    public static final InternalPurchaseType toPurchaseType(PurchaseType purchaseType) {
        int mapped = purchaseType == null ? -1 : EnumMappings.$SwitchMap$ru$rustore$sdk$pay$model$PurchaseType[purchaseType.ordinal()];
        if (mapped == 1) {
            return InternalPurchaseType.ONE_STEP;
        }
        if (mapped == 2) {
            return InternalPurchaseType.TWO_STEP;
        }
        if (mapped == 3) {
            return InternalPurchaseType.UNDEFINED;
        }
        if (purchaseType == null) {
            return InternalPurchaseType.UNDEFINED;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Both SDK UNKNOWN and null give UNKNOWN; a non-null constant with slot 0 throws.
     */
    public static final InternalAcknowledgementState toAcknowledgementState(AcknowledgementState acknowledgementState) {
        int mapped = acknowledgementState == null ? -1 : EnumMappings.$SwitchMap$ru$rustore$sdk$pay$model$AcknowledgementState[acknowledgementState.ordinal()];
        if (mapped == 1) {
            return InternalAcknowledgementState.PENDING;
        }
        if (mapped == 2) {
            return InternalAcknowledgementState.ACKNOWLEDGED;
        }
        if (mapped == 3) {
            return InternalAcknowledgementState.UNKNOWN;
        }
        if (acknowledgementState == null) {
            return InternalAcknowledgementState.UNKNOWN;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The product side is filled only for a ProductPurchase and the subscription side only for a
     * SubscriptionPurchase. A Purchase of neither kind yields a pair with both sides null.
     */
    public static final PurchasePair toPurchaseModel(Purchase purchase) {
        // A null purchase throws here, before any field is read.
        Intrinsics.checkNotNullParameter(purchase, "<this>");
        boolean isProduct = purchase instanceof ProductPurchase;
        SubscriptionPurchaseData subscriptionPurchaseData = null;
        ProductPurchaseData productPurchaseData;
        if (isProduct) {
            ProductPurchase productPurchase = (ProductPurchase) purchase;
            // orderId, purchaseTime and developerPayload are the optional fields and become null
            // when absent. The other getters are dereferenced directly.
            OrderId orderId = productPurchase.getOrderId();
            Date purchaseTime = productPurchase.getPurchaseTime();
            DeveloperPayload developerPayload = productPurchase.getDeveloperPayload();
            // Status is converted by name through InternalProductStatus.valueOf, so the SDK
            // status's toString must equal a bridge constant name, or valueOf throws
            // IllegalArgumentException. purchaseTime becomes a UTC string such as
            // 1970-01-01T00:00:00Z.
            productPurchaseData = new ProductPurchaseData(productPurchase.getPurchaseId().getValue(), productPurchase.getInvoiceId().getValue(), orderId != null ? orderId.getValue() : null, toPurchaseType(productPurchase.getPurchaseType()), InternalProductStatus.valueOf(productPurchase.getStatus().toString()), productPurchase.getDescription().getValue(), purchaseTime != null ? formatDate(purchaseTime) : null, productPurchase.getPrice().getValue(), productPurchase.getAmountLabel().getValue(), productPurchase.getCurrency().getValue(), developerPayload != null ? developerPayload.getValue() : null, productPurchase.getSandbox(), productPurchase.getProductId().getValue(), productPurchase.getQuantity().getValue(), toProductType(productPurchase.getProductType()), toAcknowledgementState(productPurchase.getAcknowledgementState()));
        } else {
            productPurchaseData = null;
        }
        if (purchase instanceof SubscriptionPurchase) {
            SubscriptionPurchase subscriptionPurchase = (SubscriptionPurchase) purchase;
            OrderId orderId = subscriptionPurchase.getOrderId();
            Date purchaseTime = subscriptionPurchase.getPurchaseTime();
            DeveloperPayload developerPayload = subscriptionPurchase.getDeveloperPayload();
            // Same optional fields as the product branch. Status goes through
            // InternalSubscriptionStatus.valueOf by name, and expirationDate is passed straight to
            // formatDate. Expiration and grace-period data take the place of quantity and product
            // type.
            subscriptionPurchaseData = new SubscriptionPurchaseData(subscriptionPurchase.getPurchaseId().getValue(), subscriptionPurchase.getInvoiceId().getValue(), orderId != null ? orderId.getValue() : null, toPurchaseType(subscriptionPurchase.getPurchaseType()), InternalSubscriptionStatus.valueOf(subscriptionPurchase.getStatus().toString()), subscriptionPurchase.getDescription().getValue(), purchaseTime != null ? formatDate(purchaseTime) : null, subscriptionPurchase.getPrice().getValue(), subscriptionPurchase.getAmountLabel().getValue(), subscriptionPurchase.getCurrency().getValue(), developerPayload != null ? developerPayload.getValue() : null, subscriptionPurchase.getSandbox(), subscriptionPurchase.getProductId().getValue(), formatDate(subscriptionPurchase.getExpirationDate()), subscriptionPurchase.getGracePeriodEnabled(), toAcknowledgementState(subscriptionPurchase.getAcknowledgementState()));
        }
        return new PurchasePair(productPurchaseData, subscriptionPurchaseData);
    }

    /**
     * A null theme and case 1 both give LIGHT, case 2 gives DARK, and a non-null theme with slot 0
     * throws.
     */
    public static final SdkTheme toSdkTheme(InternalTheme internalTheme) {
        int mapped = internalTheme == null ? -1 : EnumMappings.$SwitchMap$pay$bridge$InternalTheme[internalTheme.ordinal()];
        if (mapped == -1) {
            return SdkTheme.LIGHT;
        }
        if (mapped == 1) {
            return SdkTheme.LIGHT;
        }
        if (mapped == 2) {
            return SdkTheme.DARK;
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final AcknowledgementState toSdkAcknowledgementState(InternalAcknowledgementState internalAcknowledgementState) {
        // ordinal() is called without a null check, so a null argument throws
        // NullPointerException. Positions 0, 1 and 2 pass through cases 1, 2 and 3 to SDK PENDING,
        // ACKNOWLEDGED and UNKNOWN.
        int mapped = EnumMappings.$SwitchMap$pay$bridge$InternalAcknowledgementState[internalAcknowledgementState.ordinal()];
        if (mapped == -1) {
            return null;
        }
        if (mapped == 1) {
            return AcknowledgementState.PENDING;
        }
        if (mapped == 2) {
            return AcknowledgementState.ACKNOWLEDGED;
        }
        if (mapped == 3) {
            return AcknowledgementState.UNKNOWN;
        }
        throw new NoWhenBranchMatchedException();
    }
}
