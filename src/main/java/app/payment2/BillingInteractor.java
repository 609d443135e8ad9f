/*
 * Holds the billing API, the auth repository and the payment logger as public final fields, set
 * once without null checks.
 */
package app.payment2;

/** Built by ServiceFactory case 12; none of its members is read. */
public final class BillingInteractor {
    public final BillingApi billingApi;
    public final AuthRepository authRepository;
    public final PaymentLogger paymentLogger;

    public BillingInteractor(BillingApi billingApi, AuthRepository authRepository, PaymentLogger paymentLogger) {
        this.billingApi = billingApi;
        this.authRepository = authRepository;
        this.paymentLogger = paymentLogger;
    }
}
