/*
 * Passes the fixed label "Secondary" as the first argument to BasicWebPaymentConfig and forwards
 * its four values unchanged.
 */
package app.payment2;

/**
 * A session the backend hands out for a signed-in user without a web sign-in page of its own
 * (WebPaymentConfigStore keeps the last one as its secondary config).
 */
public final class SecondaryWebPaymentConfig extends BasicWebPaymentConfig {
    public SecondaryWebPaymentConfig(String paymentBaseUrl, String payToken, boolean sandboxEnabled, boolean whiteLabel) {
        super("Secondary", paymentBaseUrl, payToken, sandboxEnabled, whiteLabel);
    }
}
