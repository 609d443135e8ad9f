/*
 * Holds a payment logger and, copied from it at construction, its LogUtils, so callers log
 * straight through the logger field.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import logging.LogUtils;

/**
 * Reports the pay SDK's internal errors to its log: the purchase status resolver logs an unknown
 * product type through it (StateDispatcher case 1). Built by DependencyFactory2 case 13 and
 * app.di.ServiceFactory case 27. Not the card payment page's reporter (app.payment2.card).
 */
public final class ErrorReporter {
    public final PaymentLogger paymentLogger;
    public final LogUtils logger;

    public ErrorReporter(PaymentLogger paymentLogger) {
        // The check reports a null argument under the name logger; it runs before
        // paymentLogger.logUtils is read below.
        Intrinsics.checkNotNullParameter(paymentLogger, "logger");
        this.paymentLogger = paymentLogger;
        this.logger = paymentLogger.logUtils;
    }
}
