/*
 * Builds the confirmation POST lazily when invoked, one request per call.
 */
package app.payment2;

import org.json.JSONObject;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.rustore.sdk.pay.model.DeveloperPayload;
import ru.rustore.sdk.pay.model.PurchaseId;

/** Confirms a paid two-step purchase: POST api/v1/purchases/{id}/confirmation {"developerPayload"?}. */
public final class PurchaseConfirmRequestFactory extends Lambda implements Function0 {
    public final PurchaseId purchaseId;
    public final DeveloperPayload developerPayload;

    public PurchaseConfirmRequestFactory(PurchaseId purchaseId, DeveloperPayload developerPayload) {
        super(0);
        this.purchaseId = purchaseId;
        this.developerPayload = developerPayload;
    }

    @Override
    public final Object invoke() {
        JSONObject body = new JSONObject();
        // With no payload the body is an empty JSON object, not a missing one.
        if (this.developerPayload != null) {
            try {
                body.put("developerPayload", this.developerPayload.getValue());
            } catch (Exception error) {
                // put declares the checked JSONException, which is rethrown here as an unchecked
                // IllegalStateException.
                throw new IllegalStateException(error);
            }
        }
        // The id's value goes straight into the path; an id valued "abc" gives
        // "api/v1/purchases/abc/confirmation". No extra headers are sent.
        return new PostRequest("api/v1/purchases/" + this.purchaseId.getValue() + "/confirmation", body, MapsKt.emptyMap());
    }
}
