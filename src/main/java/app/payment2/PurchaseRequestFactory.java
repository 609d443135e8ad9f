/*
 * Builds a request for one purchase id, choosing by index. Index 0 gives a GET of
 * api/v1/purchases/{id}, index 1 a POST to its cancellation path, and any other index a POST to
 * its rejection path. Each request gets an empty map, and both POST requests pass null as their
 * second argument.
 */
package app.payment2;

import kotlin.collections.MapsKt;

import ru.rustore.sdk.pay.model.PurchaseId;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PurchaseRequestFactory extends Lambda implements Function0 {
    public final int index;
    public final PurchaseId purchaseId;

    public PurchaseRequestFactory(PurchaseId purchaseId, int index) {
        super(0);
        this.index = index;
        this.purchaseId = purchaseId;
    }

    @Override
    public final Object invoke() {
        String actionPath;
        String purchasePath;
        switch (this.index) {
            case 0:
                purchasePath = "api/v1/purchases/" + this.purchaseId.getValue();
                return new GetRequest(purchasePath, MapsKt.emptyMap());
            case 1:
                // For example, an id whose value is p1, with index 1, gives
                // api/v1/purchases/p1/cancellation.
                actionPath = "api/v1/purchases/" + this.purchaseId.getValue() + "/cancellation";
                return new PostRequest(actionPath, null, MapsKt.emptyMap());
            default:
                actionPath = "api/v1/purchases/" + this.purchaseId.getValue() + "/rejection";
                return new PostRequest(actionPath, null, MapsKt.emptyMap());
        }
    }
}
