/*
 * Wraps the single-method parser; the constructor rejects a null one, so every instance has it.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodsParser {
    public final PaymentMethodParser methodParser;

    public PaymentMethodsParser(PaymentMethodParser methodParser) {
        Intrinsics.checkNotNullParameter(methodParser, "methodParser");
        this.methodParser = methodParser;
    }
}
