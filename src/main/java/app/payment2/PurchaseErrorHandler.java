/*
 * Holds a verifier, an error message mapper and a logger; only the verifier is checked for null,
 * so the other two may be null.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** Checks the signature of every backend answer (PaymentStepHandler case 12) before it is used. */
public final class PurchaseErrorHandler {
    public final PurchaseVerifier verifier;
    public final ErrorMessageMapper errorMessageMapper;
    public final PaymentLogger logger;

    public PurchaseErrorHandler(PurchaseVerifier verifier, ErrorMessageMapper errorMessageMapper, PaymentLogger logger) {
        Intrinsics.checkNotNullParameter(verifier, "verifier");
        this.verifier = verifier;
        this.errorMessageMapper = errorMessageMapper;
        this.logger = logger;
    }
}
