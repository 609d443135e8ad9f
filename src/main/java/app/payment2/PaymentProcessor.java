/*
 * Gathers a payment flow's collaborators: the success, fail and payment address repositories, the
 * mode and session lookups, the product interactor, navigation, analytics, settings and logger.
 * All are final and set in one constructor call.
 */
package app.payment2;

/** Built by ServiceFactory2 case 13; none of its members is read. */
public final class PaymentProcessor {
    public final SuccessUrlRepository successUrlRepository;
    public final FailureUrlRepository failureUrlRepository;
    public final PaymentUrlRepository paymentUrlRepository;
    public final RepositoryHolder repositoryHolder;
    public final PaymentModeRepository paymentModeRepository;
    public final SessionIdProvider sessionIdProvider;
    public final ProductInteractor productInteractor;
    public final PaymentNavigatorHolder navigatorHolder;
    public final PaymentAnalytics paymentAnalytics;
    public final PaymentSettings paymentSettings;
    public final PaymentLogger paymentLogger;

    /**
     * Stores each argument unchecked, so a null collaborator is kept as given.
     */
    public PaymentProcessor(SuccessUrlRepository successUrlRepository, FailureUrlRepository failureUrlRepository, PaymentUrlRepository paymentUrlRepository, RepositoryHolder repositoryHolder, PaymentModeRepository paymentModeRepository, SessionIdProvider sessionIdProvider, ProductInteractor productInteractor, PaymentNavigatorHolder navigatorHolder, PaymentAnalytics paymentAnalytics, PaymentSettings paymentSettings, PaymentLogger paymentLogger) {
        this.successUrlRepository = successUrlRepository;
        this.failureUrlRepository = failureUrlRepository;
        this.paymentUrlRepository = paymentUrlRepository;
        this.repositoryHolder = repositoryHolder;
        this.paymentModeRepository = paymentModeRepository;
        this.sessionIdProvider = sessionIdProvider;
        this.productInteractor = productInteractor;
        this.navigatorHolder = navigatorHolder;
        this.paymentAnalytics = paymentAnalytics;
        this.paymentSettings = paymentSettings;
        this.paymentLogger = paymentLogger;
    }
}
