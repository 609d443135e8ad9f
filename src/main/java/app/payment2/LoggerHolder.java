/*
 * Holds one PaymentLogger and rejects null at construction.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class LoggerHolder {
    public final PaymentLogger logger;

    public LoggerHolder(PaymentLogger logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
    }
}
