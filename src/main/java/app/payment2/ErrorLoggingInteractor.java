/*
 * Pairs an ErrorReporter with a PaymentLogger, both stored as given with no null checks.
 */
package app.payment2;

/** Built by app.di.ServiceFactory case 18; none of its members is read. */
public final class ErrorLoggingInteractor {
    public final ErrorReporter errorReporter;
    public final PaymentLogger paymentLogger;

    public ErrorLoggingInteractor(ErrorReporter errorReporter, PaymentLogger paymentLogger) {
        this.errorReporter = errorReporter;
        this.paymentLogger = paymentLogger;
    }
}
