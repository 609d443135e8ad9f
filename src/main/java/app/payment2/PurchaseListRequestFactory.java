/*
 * Builds the request when invoked. Each non-null filter becomes name=value, with the value's text
 * URL-encoded as UTF-8, and the pairs are joined by & in a fixed order: productType,
 * purchaseStatus, acknowledgementState.
 */
package app.payment2;

import java.net.URLEncoder;
import java.util.ArrayList;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.rustore.sdk.pay.model.AcknowledgementState;
import ru.rustore.sdk.pay.model.ProductType;

/**
 * The purchase list request: GET api/v1/purchases with the optional filters productType,
 * purchaseStatus (a product or a subscription status) and acknowledgementState as query
 * parameters; a null filter is left out.
 */
public final class PurchaseListRequestFactory extends Lambda implements Function0 {
    public final ProductType productType;
    public final Object purchaseStatus;
    public final AcknowledgementState acknowledgementState;
    public final int kind;

    public PurchaseListRequestFactory(ProductType productType, Object purchaseStatus, AcknowledgementState acknowledgementState, int kind) {
        super(0);
        this.productType = productType;
        this.purchaseStatus = purchaseStatus;
        this.acknowledgementState = acknowledgementState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ArrayList query = new ArrayList();
        add(query, "productType", this.productType);
        add(query, "purchaseStatus", this.purchaseStatus);
        add(query, "acknowledgementState", this.acknowledgementState);
        // With no filters, the path has no '?'. For example, productType and acknowledgementState
        // set give api/v1/purchases?productType=…&acknowledgementState=…, sent with an empty map.
        String path = query.isEmpty() ? "api/v1/purchases" : "api/v1/purchases?" + String.join("&", query);
        return new GetRequest(path, MapsKt.emptyMap());
    }

    private static void add(ArrayList query, String name, Object value) {
        if (value != null) {
            try {
                // URLEncoder turns spaces into + and escapes reserved characters, so a value
                // cannot break the query; a checked encoding exception is rethrown unchecked.
                query.add(name + "=" + URLEncoder.encode(value.toString(), "UTF-8"));
            } catch (Exception error) {
                throw new IllegalStateException(error);
            }
        }
    }
}
