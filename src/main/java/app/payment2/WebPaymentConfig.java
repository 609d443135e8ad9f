package app.payment2;

/**
 * Read-only view of the web payment settings, implemented by WebPaymentConfigImpl.
 */
public interface WebPaymentConfig {
    boolean isWhiteLabelEnabled();

    String getPaymentBaseUrl();

    boolean isSandboxEnabled();

    String getPayToken();

    /** The token the session's requests carry (SessionRetryFunction's name for the pay token). */
    default String token() {
        return getPayToken();
    }
}
