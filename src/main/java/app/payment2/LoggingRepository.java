package app.payment2;

/**
 * Pairs a repository with the payment logger; both are fixed at construction.
 */
public final class LoggingRepository {
    public final Repository repository;
    public final PaymentLogger logger;

    public LoggingRepository(Repository repository, PaymentLogger paymentLogger) {
        F2.i_2.e(repository, "repository");
        F2.i_2.e(paymentLogger, "logger");
        this.repository = repository;
        this.logger = paymentLogger;
    }
}
