/*
 * Turns purchase JSON into ProductDto. deserialize unwraps the answer's body and wraps any parse
 * failure in IllegalStateException, while fromJson maps a single object and is shared with the
 * list reader.
 */
package app.payment2;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/** Reads one purchase: the "body" object of a purchase answer, or one item of a list. */
public final class PurchaseDtoDeserializer {
    public final ProductDto deserialize(String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        try {
            // A missing or non-object body fails here and surfaces as the IllegalStateException
            // below, whose message carries the cause's.
            return fromJson(new JSONObject(json).getJSONObject("body"));
        } catch (Exception error) {
            throw new IllegalStateException("Error deserialization of purchase. Message: " + error.getMessage(), error);
        }
    }

    public static final ProductDto fromJson(JSONObject json) throws Exception {
        // Required keys (the ids, types, status, description, amount, amountLabel and currency)
        // throw when absent. Optional ones become null, quantity defaults to 1, and sandbox and
        // whiteLabel default to false. An absent subscription or settings object leaves its fields
        // null or false.
        JSONObject subscription = json.optJSONObject("subscription");
        JSONObject settings = json.optJSONObject("settings");
        return new ProductDto(json.getString("purchaseId"), json.getString("invoiceId"), JsonHelper.optStringOrNull(json, "orderId"),
                json.getString("productId"), json.getString("productType"), json.getString("purchaseType"), json.getString("purchaseStatus"),
                json.getString("description"), JsonHelper.optStringOrNull(json, "purchaseTime"), json.getInt("amount"), json.getString("amountLabel"),
                json.getString("currency"), json.optInt("quantity", 1), JsonHelper.optStringOrNull(json, "developerPayload"),
                JsonHelper.optStringOrNull(json, "acknowledgementState"), json.optBoolean("sandbox", false),
                subscription != null ? JsonHelper.optStringOrNull(subscription, "expirationDate") : null,
                subscription != null ? JsonHelper.optStringOrNull(subscription, "period") : null,
                new ProductDto.Settings(settings != null && settings.optBoolean("whiteLabel", false)));
    }
}
