/*
 * Converts pay SDK results into bridge values, choosing the conversion by the kind fixed at
 * construction. PurchaseMapper maps each purchase, and subscriptions are copied field by field.
 */
package replies;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pay.StatusFlag;
import pay.SubscriptionPurchaseRaw;
import pigeon.purchase.PurchaseMapper;
import ru.rustore.sdk.pay.model.AcknowledgementState;
import ru.rustore.sdk.pay.model.BillingSubscription;
import ru.rustore.sdk.pay.model.Purchase;
import ru.rustore.sdk.pay.model.PurchaseAvailabilityResult;
import pay.bridge.InternalSubscriptionStatus;

/**
 * Turns what a pay SDK call gives into what its channel answers with, by kind: 3 a purchase list,
 * 5 one purchase, 6 the purchase availability, 7 the subscriptions, 8 an acknowledgement state;
 * 0 ignores Dart's answer to an event.
 */
public final class ReplyCallback extends Lambda implements Function1 {
    public final int kind;

    public ReplyCallback(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds not listed here, such as 1, 2 or 4, fall to default and yield Unit, just like 0.
        switch (this.kind) {
            case 3: {
                ArrayList pairs = new ArrayList();
                // value must be a List of Purchase or the casts throw ClassCastException; an empty
                // list yields an empty list, and order is kept.
                for (Object purchase : (List) value) {
                    pairs.add(PurchaseMapper.toPurchaseModel((Purchase) purchase));
                }
                return pairs;
            }
            case 5:
                // Uses the same mapping as one element of kind 3.
                return PurchaseMapper.toPurchaseModel((Purchase) value);
            case 7: {
                ArrayList subscriptions = new ArrayList();
                for (Object item : (List) value) {
                    // Each item must be a BillingSubscription; a status name missing from
                    // InternalSubscriptionStatus makes valueOf throw IllegalArgumentException, and
                    // no list is returned.
                    BillingSubscription subscription = (BillingSubscription) item;
                    // Arguments follow SubscriptionPurchaseRaw's order; orderId, purchaseTime and
                    // developerPayload stay null when absent, and the subscription token is passed
                    // last.
                    subscriptions.add(new SubscriptionPurchaseRaw(subscription.purchaseId.getValue(), subscription.invoiceId.getValue(),
                            subscription.orderId != null ? subscription.orderId.getValue() : null, PurchaseMapper.toPurchaseType(subscription.purchaseType),
                            InternalSubscriptionStatus.valueOf(subscription.status.toString()), subscription.description.getValue(),
                            subscription.purchaseTime != null ? PurchaseMapper.formatDate(subscription.purchaseTime) : null, subscription.price.getValue(),
                            subscription.amountLabel.getValue(), subscription.currency.getValue(),
                            subscription.developerPayload != null ? subscription.developerPayload.getValue() : null, subscription.sandbox,
                            subscription.productId.getValue(), PurchaseMapper.formatDate(subscription.expirationDate), subscription.gracePeriodEnabled,
                            subscription.subscriptionToken.getValue()));
                }
                return subscriptions;
            }
            case 6:
                // Only an Unavailable result reports enabled false with its cause's text; any
                // other value, null included, counts as available.
                return value instanceof PurchaseAvailabilityResult.Unavailable
                        ? new StatusFlag(((PurchaseAvailabilityResult.Unavailable) value).getCause().toString(), false)
                        : new StatusFlag(null, true);
            case 8:
                return PurchaseMapper.toAcknowledgementState((AcknowledgementState) value);
            default:
                return Unit.INSTANCE;
        }
    }
}
