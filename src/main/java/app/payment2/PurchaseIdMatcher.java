/*
 * Checks a confirmed purchase id against the expected one, acting as a one-argument Kotlin
 * function. An equal id yields Unit. Any other id is logged as a RuStorePaymentCommonException
 * through the logging repository and then thrown. sneakyThrow lets that exception leave invoke,
 * whose signature declares no exceptions.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import logging.LogUtils;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class PurchaseIdMatcher extends Lambda implements Function1 {
    public final PurchaseId expectedPurchaseId;
    public final LoggingRepository loggingRepository;

    public PurchaseIdMatcher(PurchaseId purchaseId, LoggingRepository loggingRepository) {
        super(1);
        this.expectedPurchaseId = purchaseId;
        this.loggingRepository = loggingRepository;
    }

    @Override
    public final Object invoke(Object value) {
        // An argument that is not a PurchaseId fails here with ClassCastException, before the null
        // check runs.
        PurchaseId confirmedPurchaseId = (PurchaseId) value;
        Intrinsics.checkNotNullParameter(confirmedPurchaseId, "confirmedPurchaseId");
        if (confirmedPurchaseId.equals(this.expectedPurchaseId)) {
            return Unit.INSTANCE;
        }
        RuStorePaymentException.RuStorePaymentCommonException ruStorePaymentException = new RuStorePaymentException.RuStorePaymentCommonException("Mismatched purchase id on purchase confirmation", null, 2, null);
        LogUtils.logError(this.loggingRepository.logger.logUtils, ruStorePaymentException);
        throw sneakyThrow(ruStorePaymentException);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime. The RuntimeException return
        // type lets callers write throw and end the method there.
        throw (T) thrown;
    }
}
