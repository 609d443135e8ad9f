/*
 * Lazily builds a PSP binding agreement request: each invoke serializes a one-field JSON object
 * holding the enabled flag and pairs it with the agreement endpoint path.
 */
package app.payment2;

import java.util.Map;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;

public final class PspBindingRequest extends Lambda implements Function0 {
    public final AgreementApi settings;
    public final boolean enabled;

    public PspBindingRequest(AgreementApi settings, boolean enabled) {
        this.settings = settings;
        this.enabled = enabled;
        super(0);
    }

    @Override
    public final Object invoke() {
        MapBuilder fields = new MapBuilder();
        // The flag is stored as a JSON boolean, so an enabled value of true gives the body
        // {"value":true}.
        fields.put("value", this.enabled);
        Map data = fields.build();
        String body = new JSONObject(data).toString();
        return new ApiRequest("v1/monetization/api/agreement/PSP_BINDING", body);
    }
}
