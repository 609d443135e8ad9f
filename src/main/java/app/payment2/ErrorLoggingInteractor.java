package app.payment2;

/** Built by app.di.ServiceFactory case 18; no member of it is read in the files. */
public final class ErrorLoggingInteractor {
    public final ErrorReporter errorReporter;
    public final PaymentLogger paymentLogger;

    public ErrorLoggingInteractor(ErrorReporter errorReporter, PaymentLogger paymentLogger) {
        this.errorReporter = errorReporter;
        this.paymentLogger = paymentLogger;
    }
}
