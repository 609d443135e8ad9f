/*
 * Builds the HTTP request the sheet uses to load or create its purchase. invoke picks the purchase
 * type from the target and passes the enum's name to request. request first checks the app
 * container for a started purchase. Only when there is no container, or no started purchase in it,
 * does it build the POST whose JSON comes from body. Both requests get an empty map as their last
 * argument.
 */
package app.payment2;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.rustore.sdk.pay.model.PreferredPurchaseType;
import ru.rustore.sdk.pay.model.ProductPurchaseParams;

/**
 * The request the pay sheet loads its purchase with, for a purchase with a preferred purchase
 * type: GET api/v1/purchases/{id} when the purchase was created already (the open purchase),
 * else POST api/v1/purchases with the params and the preferred type. loyaltyEnabled is whether
 * the loyalty block is on; the backend learns it from the payment info request instead.
 */
public final class SberPurchaseRequest extends Lambda implements Function0 {
    public final PurchaseUseCase useCase;
    public final ProductPurchaseParams params;
    /**
     * May be null; invoke then falls back to ONE_STEP.
     */
    public final SberPaymentTarget target;
    public final boolean loyaltyEnabled;

    public SberPurchaseRequest(PurchaseUseCase useCase, ProductPurchaseParams params, SberPaymentTarget target, boolean loyaltyEnabled) {
        super(0);
        Intrinsics.checkNotNullParameter(params, "params");
        this.useCase = useCase;
        this.params = params;
        this.target = target;
        this.loyaltyEnabled = loyaltyEnabled;
    }

    @Override
    public final Object invoke() {
        // A null target sends purchaseType "ONE_STEP"; otherwise the target's preferred type is
        // sent under its enum constant name.
        PreferredPurchaseType type = this.target != null ? this.target.preferredPurchaseType : PreferredPurchaseType.ONE_STEP;
        return request(this.params, type.name());
    }

    /** The GET of the open purchase, or the POST that creates one with purchaseType. */
    public static final RequestType request(ProductPurchaseParams params, String purchaseType) {
        // AppModule.instance is null until the container is set up; in that case the
        // started-purchase check is skipped and a new purchase is always created.
        AppModule appModule = AppModule.instance;
        if (appModule != null) {
            // A started purchase wins over params. Its id goes into the path and params are not
            // sent, so repeated calls while a purchase is started fetch that purchase instead of
            // creating another.
            StartedPurchase started = ((RepositoryHolder) appModule.repositoryHolder.getValue()).repository.dataSource.startedPurchase;
            if (started != null) {
                return new GetRequest("api/v1/purchases/" + started.purchaseId.getValue(), MapsKt.emptyMap());
            }
        }
        // A JSONException from body is wrapped in IllegalStateException, so callers only ever see
        // an unchecked exception.
        try {
            return new PostRequest("api/v1/purchases", body(params, purchaseType), MapsKt.emptyMap());
        } catch (Exception error) {
            throw new IllegalStateException(error);
        }
    }

    /**
     * The body of the POST that creates a purchase: productId, the optional quantity, orderId,
     * developerPayload, appUserId and appUserEmail, and purchaseType.
     */
    public static final JSONObject body(ProductPurchaseParams params, String purchaseType) throws JSONException {
        // productId and purchaseType are always written. Each optional param is added only when it
        // is not null, so an absent one is left out rather than sent as JSON null. Example: params
        // with only productId and quantity set give a body with exactly the keys productId,
        // quantity and purchaseType.
        JSONObject body = new JSONObject();
        body.put("productId", params.productId.getValue());
        if (params.quantity != null) {
            body.put("quantity", params.quantity.getValue());
        }
        if (params.orderId != null) {
            body.put("orderId", params.orderId.getValue());
        }
        if (params.developerPayload != null) {
            body.put("developerPayload", params.developerPayload.getValue());
        }
        if (params.appUserId != null) {
            body.put("appUserId", params.appUserId.getValue());
        }
        if (params.appUserEmail != null) {
            body.put("appUserEmail", params.appUserEmail.getValue());
        }
        body.put("purchaseType", purchaseType);
        return body;
    }
}
