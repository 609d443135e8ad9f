/*
 * Pairs a Repository with a PaymentLogger. Both are required, and a null fails the constructor's
 * check with a message naming that parameter.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class LoggingRepository {
    public final Repository repository;
    public final PaymentLogger logger;

    public LoggingRepository(Repository repository, PaymentLogger paymentLogger) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(paymentLogger, "logger");
        this.repository = repository;
        this.logger = paymentLogger;
    }
}
