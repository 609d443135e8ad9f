/*
 * A preset web payment config: the constructor passes the name "Default" and the four given values
 * to BasicWebPaymentConfig.
 */
package app.payment2;

/**
 * A session with only the defaults: the base URL, the token and the sandbox and white-label
 * flags, and no user.
 */
public final class DefaultWebPaymentConfig extends BasicWebPaymentConfig {
    public DefaultWebPaymentConfig(String paymentBaseUrl, String payToken, boolean sandboxEnabled, boolean whiteLabel) {
        super("Default", paymentBaseUrl, payToken, sandboxEnabled, whiteLabel);
    }
}
