/*
 * Reads the answer's text as JSON and returns the object under "body". Any failure becomes one
 * IllegalStateException whose message names the action.
 */
package app.payment2;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Reads a confirm (kind 1) or cancel (kind 0) answer: its "body" object, which must be there. */
public final class PurchaseActionResponseMapper extends Lambda implements Function1 {
    public final PurchaseActionDataSource dataSource;
    public final int kind;

    public PurchaseActionResponseMapper(PurchaseActionDataSource dataSource, int kind) {
        super(1);
        this.dataSource = dataSource;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Response response = (Response) value;
        // A null response throws here, outside the try, so it isn't wrapped into the
        // deserialization error.
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // getJSONObject throws when "body" is missing or isn't an object, so an answer without
            // it fails rather than giving null.
            return new JSONObject(response.body).getJSONObject("body");
        } catch (Exception error) {
            // Only kind 1 is named confirmation; any other value, not just 0, reads as
            // cancellation.
            throw new IllegalStateException("Error deserialization of the " + (this.kind == 1 ? "confirmation" : "cancellation") + " answer. Message: " + error.getMessage(), error);
        }
    }
}
