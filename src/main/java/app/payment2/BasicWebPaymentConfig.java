/*
 * Abstract base that keeps the shared session settings in final fields and answers the
 * WebPaymentConfig getters from them. Subclasses pass kind, which only toString uses.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * What DefaultWebPaymentConfig and SecondaryWebPaymentConfig share: the base URL, the token and
 * the sandbox and white-label flags, and no user. Storing a session (ReferenceHandler case 4)
 * tells the two kinds apart by their class; kind names them in toString.
 */
public abstract class BasicWebPaymentConfig implements WebPaymentConfig {
    public final String kind;
    public final String paymentBaseUrl;
    public final String payToken;
    public final boolean sandboxEnabled;
    public final boolean whiteLabel;

    protected BasicWebPaymentConfig(String kind, String paymentBaseUrl, String payToken, boolean sandboxEnabled, boolean whiteLabel) {
        // Only paymentBaseUrl is checked for null. kind and payToken may be null; a null kind
        // prints as "null(" in toString.
        Intrinsics.checkNotNullParameter(paymentBaseUrl, "paymentBaseUrl");
        this.kind = kind;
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
        // payToken is not part of the text, so printing a session shows no token.
        return this.kind + "(paymentBaseUrl=" + this.paymentBaseUrl + ", sandboxEnabled=" + this.sandboxEnabled + ", whiteLabel=" + this.whiteLabel + ")";
    }
}
