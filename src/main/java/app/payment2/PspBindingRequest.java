package app.payment2;

import collections.BodyMapBuilder;
import functions.Factory;
import lambdas.BaseLambda;
import org.json.JSONObject;

public final class PspBindingRequest extends BaseLambda implements Factory {
    public final AgreementApi settings;
    public final boolean enabled;

    public PspBindingRequest(AgreementApi settings, boolean enabled) {
        this.settings = settings;
        this.enabled = enabled;
        super(0);
    }

    @Override
    public final Object create() {
        // The body is a JSON object with one key. For example, enabled true gives {"value":true}.
        BodyMapBuilder success = new BodyMapBuilder();
        success.put("value", this.enabled);
        BodyMapBuilder data = success.build();
        String body = new JSONObject(data).toString();
        // A new request is built on every call, so changing enabled needs a new instance.
        return new ApiRequest("v1/monetization/api/agreement/PSP_BINDING", body);
    }
}
