/*
 * Holds a SessionManager and a PaymentLogger that it takes without checks; it adds no behaviour of
 * its own.
 */
package app.payment2;

/** Built by ServiceFactory case 26; none of its members is read. */
public final class SessionInteractor {
    public final SessionManager sessionManager;
    public final PaymentLogger paymentLogger;

    public SessionInteractor(SessionManager sessionManager, PaymentLogger paymentLogger) {
        this.sessionManager = sessionManager;
        this.paymentLogger = paymentLogger;
    }
}
