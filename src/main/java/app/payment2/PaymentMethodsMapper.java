/*
 * Holds the three collaborators a payment info answer needs on its way to PaymentExtras: a
 * converter per method, a mapper for errors and a logger. Each is null-checked once, so a built
 * instance always has all three.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** Turns the payment info answer into PaymentExtras (ReferenceHandler case 2). */
public final class PaymentMethodsMapper {
    public final PaymentMethodConverter methodConverter;
    public final ProductListMapper errorMapper;
    public final PaymentLogger logger;

    public PaymentMethodsMapper(PaymentMethodConverter methodConverter, ProductListMapper errorMapper, PaymentLogger logger) {
        Intrinsics.checkNotNullParameter(methodConverter, "methodConverter");
        Intrinsics.checkNotNullParameter(errorMapper, "errorMapper");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.methodConverter = methodConverter;
        this.errorMapper = errorMapper;
        this.logger = logger;
    }
}
