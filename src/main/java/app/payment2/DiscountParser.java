/*
 * Maps a discount JSON object to a Discount and keeps the object itself for later coupon and bonus
 * reads.
 */
package app.payment2;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/** Reads the "discount" block; an absent amount reads as 0 and an absent final amount as the amount. */
public final class DiscountParser {
    public final Discount parse(JSONObject json) {
        Intrinsics.checkNotNullParameter(json, "json");
        long amount = json.optLong("amount", 0L);
        // E.g. {"amount":5000} gives both discounts 0 and a final amount of 5000.
        return new Discount(amount, json.optLong("discount", 0L), json.optLong("bonusDiscount", 0L), json.optLong("finalAmount", amount), json);
    }
}
