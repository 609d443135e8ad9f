/*
 * Pairs the request sender with the answer parser, both required non-null and fixed after
 * construction.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The pay sheet's way to its backend: useCase sends the requests, parser reads the purchase
 * answers.
 */
public final class PaymentClient {
    public final PurchaseUseCase useCase;
    public final ResponseParser parser;

    public PaymentClient(PurchaseUseCase useCase, ResponseParser parser) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(parser, "parser");
        this.useCase = useCase;
        this.parser = parser;
    }

    /** DependencyFactory2 case 10 builds it from the payment API, whose use case sends the requests. */
    public PaymentClient(PaymentApi paymentApi, ResponseParser parser) {
        // A null paymentApi fails here with NullPointerException; a null use case inside it fails
        // the primary constructor's check.
        this(paymentApi.purchaseUseCase, parser);
    }
}
