/*
 * Read-only settings for a web payment: a base URL, a pay token and two flags.
 */
package app.payment2;

public interface WebPaymentConfig {
    boolean isWhiteLabelEnabled();

    String getPaymentBaseUrl();

    boolean isSandboxEnabled();

    String getPayToken();
}
