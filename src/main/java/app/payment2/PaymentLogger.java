/*
 * Holds the LogUtils that payment classes pass to LogUtils.logError.
 */
package app.payment2;

import logging.LogUtils;

public final class PaymentLogger {
    public final LogUtils logUtils;

    public PaymentLogger(LogUtils logUtils) {
        this.logUtils = logUtils;
    }
}
