/*
 * Builds a SelectedPaymentMethod from one JSON object in a fixed argument order, which
 * PaymentMethodConverter then turns into a sheet action.
 */
package app.payment2;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/** Reads one payment method object: "type" is required, the other keys are optional. */
public final class PaymentMethodParser {
    public static final SelectedPaymentMethod parse(JSONObject json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "json");
        return new SelectedPaymentMethod(
                json.getString("type"),
                JsonHelper.optStringOrNull(json, "bindingId"),
                JsonHelper.optStringOrNull(json, "cardNumber"),
                JsonHelper.optStringOrNull(json, "bankIconUrl"),
                JsonHelper.optStringOrNull(json, "paymentSystemIconUrl"),
                JsonHelper.optStringOrNull(json, "bankName"),
                JsonHelper.optStringOrNull(json, "bankSchema"));
    }
}
