package app.payment2;

import org.json.JSONObject;

import java.util.Map;

import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.rustore.sdk.pay.model.AppUserEmail;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * Builds the request that sends a purchase's receipt to an e-mail: POST
 * v1/monetization/api/purchase/{purchaseId}/receipt with {"email": value}.
 */
public final class ReceiptRequest extends Lambda implements Function0 {
    public final PurchaseId purchaseId;
    public final AppUserEmail email;

    public ReceiptRequest(PurchaseId purchaseId, AppUserEmail email) {
        super(0);
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        Intrinsics.checkNotNullParameter(email, "email");
        this.purchaseId = purchaseId;
        this.email = email;
    }

    @Override
    public final Object invoke() {
        MapBuilder body = new MapBuilder();
        body.put("email", this.email.getValue());
        Map data = body.build();
        // JSONObject escapes the address, so quotes or backslashes in it stay inside the email
        // value.
        return new ApiRequest("v1/monetization/api/purchase/" + this.purchaseId.getValue() + "/receipt", new JSONObject(data).toString());
    }
}
