/*
 * load builds the GET request, then maps the use case's operation twice: StateDispatcher case 3,
 * bound to this loader, parses the answer, and ReferenceHandler case 2, bound to the mapper's map
 * reference, turns it into PaymentExtras.
 */
package app.payment2;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import app.operators.SingleOperators;
import ru.rustore.sdk.pay.model.PurchaseId;
import single.Operation;

/**
 * Loads the payment methods of a purchase: GET "api/v1/purchases/{purchaseId}/payment-info",
 * parsed by StateDispatcher case 3 and mapped by ReferenceHandler case 2 into PaymentExtras.
 */
public final class PaymentMethodsLoader {
    public final PurchaseUseCase useCase;
    public final PaymentInfoParser parser;
    public final PaymentMethodsMapper mapper;

    public PaymentMethodsLoader(PurchaseUseCase useCase, PaymentInfoParser parser, PaymentMethodsMapper mapper) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(parser, "parser");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.useCase = useCase;
        this.parser = parser;
        this.mapper = mapper;
    }

    public final Operation load(PurchaseId purchaseId) {
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        // The path is built from the purchase id's raw value with no query parameters. For
        // example, id "p1" gives "api/v1/purchases/p1/payment-info".
        GetRequest request = new GetRequest("api/v1/purchases/" + purchaseId.getValue() + "/payment-info", MapsKt.emptyMap());
        // The parse step is bound to this loader, whose parser field holds the methods and
        // discount parsers.
        Operation info = SingleOperators.map(this.useCase.createRequest(request), new StateDispatcher(3, this));
        return SingleOperators.map(info, new ReferenceHandler(1, this.mapper, PaymentMethodsMapper.class, "map",
                "map(Lru/rustore/sdk/pay/internal/payment/method/data/PaymentMethodsDto;)Lru/rustore/sdk/pay/internal/payment/method/domain/PaymentExtras;",
                0, 0, 2));
    }
}
