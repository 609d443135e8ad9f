/*
 * Maps a JSON body to a purchase status in two steps: JsonHelper reads "status", or null, and
 * ProductStatusMapper turns that into the status object.
 */
package app.payment2;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads a purchase result answer's body (StateDispatcher kind 4): its "status" as a
 * ProductPurchaseStatus name, INVOICE_CREATED when missing or unknown.
 */
public final class ResultParser {
    public final Object parse(JSONObject body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return ProductStatusMapper.map(JsonHelper.optStringOrNull(body, "status"));
    }
}
