/*
 * One Function1 class that plays five roles in the purchase screens' request chains, chosen by
 * kind at construction. owner is cast to the view model type that kind expects, so each kind must
 * be paired with the right owner. Kind 0 is the map step that runs before the switch to the main
 * thread; kinds 1 to 4 are the subscriber's callbacks.
 */
package app.payment2;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The purchase screens' steps, picked by kind: 0 reads the purchase under the answer's "body"; 1
 * and 2 hand it or the error to the status or details view model (PurchaseScreenViewModel); 3
 * and 4 hand the products answer or the error to the result view model.
 */
public final class PurchaseScreenCallback extends Lambda implements Function1 {
    public final Object owner;
    public final int kind;

    public PurchaseScreenCallback(Object owner, int kind) {
        super(1);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                Response response = (Response) value;
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    // Returns the JSONObject under body, which the kind 1 callback later receives
                    // as its value.
                    return new JSONObject(response.body).getJSONObject("body");
                } catch (JSONException error) {
                    // The parse failure is rethrown unchecked, because Function1.invoke cannot
                    // declare JSONException; the original exception is kept as the cause.
                    throw new IllegalStateException("Malformed purchase answer", error);
                }
            }
            case 1:
                ((PurchaseScreenViewModel) this.owner).onPurchase((JSONObject) value);
                return Unit.INSTANCE;
            case 2:
                ((PurchaseScreenViewModel) this.owner).state.update(ErrorStateObj.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((PurchaseResultViewModel) this.owner).onProducts((Response) value);
                return Unit.INSTANCE;
            // The default branch covers kind 4 and any other value, and each of them marks the
            // result screen's product FAILED.
            default:
                ((PurchaseResultViewModel) this.owner).state.update(ProductLoadingState.FAILED);
                return Unit.INSTANCE;
        }
    }
}
