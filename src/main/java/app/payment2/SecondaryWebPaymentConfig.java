package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A session the backend hands out for a signed-in user without a web sign-in page of its own
 * (WebPaymentConfigStore keeps the last one as its secondary config).
 */
public final class SecondaryWebPaymentConfig implements WebPaymentConfig {
    public final String paymentBaseUrl;
    public final String payToken;
    public final boolean sandboxEnabled;
    public final boolean whiteLabel;

    public SecondaryWebPaymentConfig(String paymentBaseUrl, String payToken, boolean sandboxEnabled, boolean whiteLabel) {
        Intrinsics.checkNotNullParameter(paymentBaseUrl, "paymentBaseUrl");
        this.paymentBaseUrl = paymentBaseUrl;
        this.payToken = payToken;
        this.sandboxEnabled = sandboxEnabled;
        this.whiteLabel = whiteLabel;
    }

    @Override
    public final boolean isWhiteLabelEnabled() {
        return this.whiteLabel;
    }

    @Override
    public final String getPaymentBaseUrl() {
        return this.paymentBaseUrl;
    }

    @Override
    public final boolean isSandboxEnabled() {
        return this.sandboxEnabled;
    }

    @Override
    public final String getPayToken() {
        return this.payToken;
    }

    @Override
    public final String toString() {
        return "Secondary(paymentBaseUrl=" + this.paymentBaseUrl + ", sandboxEnabled=" + this.sandboxEnabled + ", whiteLabel=" + this.whiteLabel + ")";
    }
}
