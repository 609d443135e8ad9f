package app.payment2;

public final class LoggerHolder {
    /**
     * Set once at construction and never reassigned afterwards.
     */
    public final PaymentLogger logger;

    public LoggerHolder(PaymentLogger logger) {
        F2.i_2.e(logger, "logger");
        this.logger = logger;
    }
}
