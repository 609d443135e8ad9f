/*
 * Builds the HTTP request that sends a purchase's selected coupons and its bonus operation. invoke
 * makes the path from the purchase id and a JSON body with two keys: selectedCoupons, and bonuses.
 * The bonuses entry is null for NONE, or an object whose state is WITHDRAWAL or ACCRUAL.
 */
package app.payment2;

import kotlin.collections.MapsKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import ru.rustore.sdk.pay.model.PurchaseId;

public final class DiscountRequestLambda extends Lambda implements Function0 {
    /**
     * Compared with BonusOperationResolver constants. A value that is not NONE, WITHDRAWAL or
     * ACCRUAL makes invoke throw.
     */
    public final int bonusKind;
    public final PurchaseId purchaseId;
    public final ParametersProvider parametersProvider;
    public final List selectedCoupons;

    public DiscountRequestLambda(PurchaseId purchaseId, ParametersProvider parametersProvider, List selectedCoupons, int bonusKind) {
        this.purchaseId = purchaseId;
        this.parametersProvider = parametersProvider;
        this.selectedCoupons = selectedCoupons;
        this.bonusKind = bonusKind;
        super(0);
    }

    @Override
    public final Object invoke() {
        String value = this.purchaseId.getValue();
        StringBuilder sb = new StringBuilder("v1/monetization/api/purchase/");
        sb.append(value);
        sb.append("/discount");
        String path = sb.toString();
        // Fails with NullPointerException when no parameters provider was given, before any body
        // is built.
        Objects.requireNonNull(this.parametersProvider);
        MapBuilder bodyMap = new MapBuilder();
        bodyMap.put("selectedCoupons", this.selectedCoupons);
        JSONObject jsonObject = null;
        switch (this.bonusKind) {
            case BonusOperationResolver.NONE: {
                break;
            }
            default: {
                String state;
                if (this.bonusKind == BonusOperationResolver.WITHDRAWAL) {
                    state = "WITHDRAWAL";
                } else if (this.bonusKind == BonusOperationResolver.ACCRUAL) {
                    state = "ACCRUAL";
                } else {
                    // An unknown bonus kind ends here, and throw null raises a
                    // NullPointerException.
                    throw null;
                }
                Map bonus = MapsKt.mapOf(new Pair("state", state));
                jsonObject = new JSONObject(bonus);
                break;
            }
        }
        bodyMap.put("bonuses", jsonObject);
        // Example: purchase id p1, coupons [c1] and WITHDRAWAL give the path
        // v1/monetization/api/purchase/p1/discount and a body holding selectedCoupons [c1] and
        // bonuses {state: WITHDRAWAL}.
        String jsonString = new JSONObject(bodyMap.build()).toString();
        Intrinsics.checkNotNullExpressionValue(jsonString, "JSONObject(bodyMap).toString()");
        return new HttpRequest(path, jsonString);
    }
}
