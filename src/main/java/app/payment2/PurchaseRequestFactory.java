package app.payment2;

import ru.rustore.sdk.pay.model.PurchaseId;

import functions.Producer;
import requestconfig.RequestDefaults;
import runtime.LambdaBase;

/**
 * Index 0 builds a GET for the purchase, index 1 a cancellation POST, and any other index a
 * rejection POST, both POSTs without a body.
 */
public final class PurchaseRequestFactory extends LambdaBase implements Producer {
    public final int index;
    public final PurchaseId purchaseId;

    public PurchaseRequestFactory(PurchaseId purchaseId, int index) {
        super(0);
        this.index = index;
        this.purchaseId = purchaseId;
    }

    @Override
    public final Object invoke() {
        String str;
        String str2;
        switch (this.index) {
            case 0:
                // For purchase id "abc" this gives "api/v1/purchases/abc"; the cancellation path
                // would be "api/v1/purchases/abc/cancellation".
                str2 = "api/v1/purchases/" + this.purchaseId.getValue();
                return new GetRequest(str2, RequestDefaults.DEFAULT);
            case 1:
                str = "api/v1/purchases/" + this.purchaseId.getValue() + "/cancellation";
                return new PostRequest(str, null, RequestDefaults.DEFAULT);
            default:
                str = "api/v1/purchases/" + this.purchaseId.getValue() + "/rejection";
                return new PostRequest(str, null, RequestDefaults.DEFAULT);
        }
    }
}
