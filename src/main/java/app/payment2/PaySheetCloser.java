/*
 * Turns the backend's answer about a left sheet into the PayResult handed to onResult, one
 * instance per kind. Every path uses the same purchase ids, so whatever result comes out carries
 * the started purchase's purchaseId and invoiceId.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * How a left sheet ends, picked by kind: 0 reads whether the backend has the purchase paid
 * (purchaseStatus PAID or CONFIRMED, or ACTIVE for a subscription), 1 the status could not be read (cancelled), any other kind
 * hands onResult PurchaseSuccess when paid, else PurchaseCancelled.
 */
public final class PaySheetCloser extends Lambda implements Function1 {
    public final StartedPurchase purchase;
    public final Function1 onResult;
    public final int kind;

    public PaySheetCloser(StartedPurchase purchase, Function1 onResult, int kind) {
        super(1);
        this.purchase = purchase;
        this.onResult = onResult;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                Response response = (Response) value;
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    // Expects {"body":{"purchaseStatus":...}}. A missing purchaseStatus matches
                    // none of the three values and counts as not paid. The match is exact and
                    // case-sensitive: "CONFIRMED" is paid, "confirmed" is not.
                    String status = new JSONObject(response.body).getJSONObject("body").optString("purchaseStatus", "");
                    return Boolean.valueOf(status.equals("PAID") || status.equals("CONFIRMED") || status.equals("ACTIVE"));
                } catch (org.json.JSONException e) {
                    // A missing body object or unparsable JSON becomes an IllegalStateException,
                    // not a cancelled result.
                    throw new IllegalStateException("Malformed purchase answer", e);
                }
            }
            case 1:
                // The incoming value is ignored; only the ids matter.
                return this.onResult.invoke(new PurchaseCancelled(this.purchase.purchaseId, this.purchase.invoiceId));
            default:
                // value must be a Boolean, such as the one kind 0 returns; null or another type
                // throws here.
                if (((Boolean) value).booleanValue()) {
                    return this.onResult.invoke(new PurchaseSuccess(new PurchaseSuccessDetails(this.purchase.purchaseId, this.purchase.invoiceId)));
                }
                return this.onResult.invoke(new PurchaseCancelled(this.purchase.purchaseId, this.purchase.invoiceId));
        }
    }
}
