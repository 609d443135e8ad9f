/*
 * Turns any failure into a RuStorePaymentException, so the sheet deals with one error type.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

/** Turns a failure to load the pay sheet's purchase into the error the sheet reports. */
public final class SheetErrorMapper {
    public final Throwable map(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (error instanceof RuStorePaymentException) {
            // An error that is already a payment exception is passed on as is and never wrapped
            // twice.
            return error;
        }
        // An IOException with the message timeout becomes a common exception reading "Failed to
        // load the purchase: timeout", and the original stays attached as the cause.
        return new RuStorePaymentException.RuStorePaymentCommonException("Failed to load the purchase: " + error.getMessage(), error);
    }
}
