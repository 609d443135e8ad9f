/*
 * A zero-argument function that, each time it is invoked, builds a purchase request from the
 * stored params with the purchase type fixed to TWO_STEP.
 */
package app.payment2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.rustore.sdk.pay.model.ProductPurchaseParams;

/**
 * The request the pay sheet loads a two-step purchase with (see SberPurchaseRequest): the open
 * purchase, or a new TWO_STEP one.
 */
public final class PurchaseRequest extends Lambda implements Function0 {
    public final PurchaseUseCase useCase;
    public final ProductPurchaseParams params;
    public final boolean loyaltyEnabled;

    public PurchaseRequest(PurchaseUseCase useCase, ProductPurchaseParams params, boolean loyaltyEnabled) {
        // Arity 0 matches Function0, so callers invoke it with no arguments.
        super(0);
        Intrinsics.checkNotNullParameter(params, "params");
        this.useCase = useCase;
        this.params = params;
        this.loyaltyEnabled = loyaltyEnabled;
    }

    @Override
    public final Object invoke() {
        // Every call builds a new request, and because the type string is fixed, every request
        // built here is a two-step one.
        return SberPurchaseRequest.request(this.params, "TWO_STEP");
    }
}
