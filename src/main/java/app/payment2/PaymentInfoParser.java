/*
 * Pairs the parser for the methods part and the parser for the discount part of a payment info
 * answer, and requires both to be non-null at construction.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentInfoParser {
    public final PaymentMethodsParser methodsParser;
    public final DiscountParser discountParser;

    public PaymentInfoParser(PaymentMethodsParser methodsParser, DiscountParser discountParser) {
        Intrinsics.checkNotNullParameter(methodsParser, "methodsParser");
        Intrinsics.checkNotNullParameter(discountParser, "discountParser");
        this.methodsParser = methodsParser;
        this.discountParser = discountParser;
    }
}
