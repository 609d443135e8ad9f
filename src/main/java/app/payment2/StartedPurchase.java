/*
 * Holds a purchase the backend created and builds it from the JSON answer in parse. parse maps
 * product and purchase types leniently but requires the ids. The constructor checks the required
 * fields, while orderId and quantity may be null. Any error in the JSON structure surfaces as an
 * IllegalStateException rather than a JSONException.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import ru.rustore.sdk.pay.model.AmountLabel;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Quantity;

/** The purchase the backend created for the open pay sheet. */
public final class StartedPurchase {
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;
    /**
     * May be null: parse leaves it null when the answer has no orderId.
     */
    public final OrderId orderId;
    public final ProductId productId;
    public final ProductType productType;
    public final PurchaseType purchaseType;
    /**
     * May be null when the answer has no quantity or a JSON null there.
     */
    public final Quantity quantity;
    public final AmountLabel amountLabel;
    public final boolean sandbox;

    public StartedPurchase(PurchaseId purchaseId, InvoiceId invoiceId, OrderId orderId, ProductId productId, ProductType productType, PurchaseType purchaseType, Quantity quantity, AmountLabel amountLabel, boolean sandbox) {
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        Intrinsics.checkNotNullParameter(invoiceId, "invoiceId");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(productType, "productType");
        Intrinsics.checkNotNullParameter(purchaseType, "purchaseType");
        Intrinsics.checkNotNullParameter(amountLabel, "amountLabel");
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.orderId = orderId;
        this.productId = productId;
        this.productType = productType;
        this.purchaseType = purchaseType;
        this.quantity = quantity;
        this.amountLabel = amountLabel;
        this.sandbox = sandbox;
    }

    /**
     * Reads the created purchase under the answer's "body": purchaseId, invoiceId, productId,
     * productType (CONSUMABLE[_PRODUCT], NON_CONSUMABLE[_PRODUCT] or SUBSCRIPTION), purchaseType (ONE_STEP or
     * TWO_STEP, else UNDEFINED), amountLabel, and the optional orderId, quantity and sandbox (or
     * meta.sandbox).
     */
    public static final StartedPurchase parse(String answer) {
        Intrinsics.checkNotNullParameter(answer, "answer");
        try {
            // A missing body throws JSONException, which the catch below turns into an
            // IllegalStateException.
            JSONObject body = new JSONObject(answer).getJSONObject("body");
            String orderId = JsonHelper.optStringOrNull(body, "orderId");
            String productType = body.getString("productType");
            ProductType type;
            if (productType.equals("SUBSCRIPTION")) {
                type = ProductType.SUBSCRIPTION;
            } else if (productType.startsWith("NON_CONSUMABLE")) {
                type = ProductType.NON_CONSUMABLE_PRODUCT;
            } else {
                type = ProductType.CONSUMABLE_PRODUCT;
            }
            String purchaseType = body.optString("purchaseType", "");
            // A missing purchaseType reads as the empty string and so becomes UNDEFINED, as does
            // any other value, for example lowercase one_step.
            PurchaseType kind = purchaseType.equals("ONE_STEP") ? PurchaseType.ONE_STEP : purchaseType.equals("TWO_STEP") ? PurchaseType.TWO_STEP : PurchaseType.UNDEFINED;
            boolean sandbox = body.optBoolean("sandbox", false);
            JSONObject meta = body.optJSONObject("meta");
            if (meta != null) {
                // meta.sandbox overrides the body flag only when meta has it: body sandbox true
                // with an empty meta stays true, and with meta.sandbox false it becomes false.
                sandbox = meta.optBoolean("sandbox", sandbox);
            }
            // purchaseId, invoiceId and productId use getString and throw if absent; a non-numeric
            // quantity makes getInt throw; a missing amountLabel becomes an empty label.
            return new StartedPurchase(
                    new PurchaseId(body.getString("purchaseId")),
                    new InvoiceId(body.getString("invoiceId")),
                    orderId != null ? new OrderId(orderId) : null,
                    new ProductId(body.getString("productId")),
                    type,
                    kind,
                    body.has("quantity") && !body.isNull("quantity") ? new Quantity(body.getInt("quantity")) : null,
                    new AmountLabel(body.optString("amountLabel", "")),
                    sandbox);
        } catch (org.json.JSONException e) {
            // Keeps the JSONException as the cause, so the exact failing field is still visible.
            throw new IllegalStateException("Malformed purchase answer", e);
        }
    }
}
