/*
 * A zero-argument Kotlin function that builds a fresh request on each call from the bound purchase
 * id, state and optional payload. The result is a PostRequest with no extra headers.
 */
package app.payment2;

import org.json.JSONObject;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.rustore.sdk.pay.model.AcknowledgementState;
import ru.rustore.sdk.pay.model.DeveloperPayload;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * Acknowledges a purchase: POST api/v1/purchases/{id}/acknowledgement
 * {"acknowledgementState", "developerPayload"?}; the answer's body holds the new state.
 */
public final class AcknowledgementRequestFactory extends Lambda implements Function0 {
    public final PurchaseId purchaseId;
    public final AcknowledgementApi api;
    public final AcknowledgementState acknowledgementState;
    public final DeveloperPayload developerPayload;
    public final int kind;

    public AcknowledgementRequestFactory(PurchaseId purchaseId, AcknowledgementApi api, AcknowledgementState acknowledgementState, DeveloperPayload developerPayload, int kind) {
        super(0);
        this.purchaseId = purchaseId;
        this.api = api;
        this.acknowledgementState = acknowledgementState;
        this.developerPayload = developerPayload;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        JSONObject body = new JSONObject();
        try {
            // The state is sent as its enum constant name.
            body.put("acknowledgementState", this.acknowledgementState.name());
            if (this.developerPayload != null) {
                // A null payload leaves the key out entirely rather than sending JSON null.
                body.put("developerPayload", this.developerPayload.getValue());
            }
        } catch (Exception error) {
            // JSON failures are rethrown unchecked because invoke cannot declare checked
            // exceptions.
            throw new IllegalStateException(error);
        }
        // For example, id "p1" gives the path "api/v1/purchases/p1/acknowledgement".
        return new PostRequest("api/v1/purchases/" + this.purchaseId.getValue() + "/acknowledgement", body, MapsKt.emptyMap());
    }
}
