/*
 * requestDiscount builds a discount request, sends it through the use case and maps its answer
 * with DiscountAnswer. DiscountAnswer calls parse, which finds the "discount" object and hands it
 * to the DiscountParser.
 */
package app.payment2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import ru.rustore.sdk.pay.model.PurchaseId;
import single.Operation;

/**
 * Asks the backend for a purchase's discount with coupons and a bonus operation
 * (DiscountRequestLambda) and reads the answer's "discount" block.
 */
public final class ProductRemoteDataSource {
    public final PurchaseUseCase useCase;
    public final DiscountParser parser;

    public ProductRemoteDataSource(PurchaseUseCase useCase, DiscountParser parser) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(parser, "parser");
        this.useCase = useCase;
        this.parser = parser;
    }

    /** The discount for the coupon ids selectedCoupons and bonusKind (0 keeps the bonuses, 1 spends, 2 earns). */
    public final Operation requestDiscount(PurchaseId purchaseId, List selectedCoupons, int bonusKind) {
        // The request object comes from invoking DiscountRequestLambda at once, then is cast to
        // RequestType. The returned Operation only maps the answer, so parsing happens when the
        // use case's operation delivers a Response.
        RequestType request = (RequestType) new DiscountRequestLambda(purchaseId, ParametersProvider.INSTANCE, selectedCoupons, bonusKind).invoke();
        return app.operators.SingleOperators.map(this.useCase.createRequest(request), new DiscountAnswer(this));
    }

    /** Reads the "discount" block of an answer's body (a missing block is an empty discount). */
    public final Discount parse(String body) throws Exception {
        JSONObject root = new JSONObject(body);
        // The answer may wrap its content in "body" or not. {"body":{"discount":{…}}} and
        // {"discount":{…}} reach the parser with the same discount object.
        JSONObject payload = root.optJSONObject("body");
        if (payload == null) {
            payload = root;
        }
        JSONObject discount = payload.optJSONObject("discount");
        // A missing or non-object "discount" gives the parser an empty object, never null.
        return this.parser.parse(discount != null ? discount : new JSONObject());
    }

    public static final class DiscountAnswer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final ProductRemoteDataSource source;

        public DiscountAnswer(ProductRemoteDataSource source) {
            super(1);
            this.source = source;
        }

        @Override
        public final Object invoke(Object response) {
            // Unchecked errors pass through as they are. A checked one, such as a JSONException
            // from a body that isn't JSON, becomes an IllegalStateException with the cause
            // attached.
            try {
                return this.source.parse(((Response) response).body);
            } catch (RuntimeException error) {
                throw error;
            } catch (Exception error) {
                throw new IllegalStateException("Error reading the discount: " + error.getMessage(), error);
            }
        }
    }
}
