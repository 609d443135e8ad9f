/*
 * Immutable value object behind WebPaymentConfig: the four getters return the constructor's fields
 * unchanged, with jwe served as the pay token and url as the payment base URL. equals and hashCode
 * use all four fields, so two sessions with the same token but a different URL or flag are
 * different sessions.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The anonymous session the backend hands out: the base URL of the authorized API, the token
 * (jwe) sent with every request, and the sandbox and white-label flags.
 */
public final class SessionConfig implements WebPaymentConfig {
    public final String url;
    public final String jwe;
    public final boolean sandboxEnabled;
    public final boolean whitelabel;

    public SessionConfig(String url, String jwe, boolean sandboxEnabled, boolean whitelabel) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(jwe, "jwe");
        this.url = url;
        this.jwe = jwe;
        this.sandboxEnabled = sandboxEnabled;
        this.whitelabel = whitelabel;
    }

    @Override
    public final boolean isWhiteLabelEnabled() {
        return this.whitelabel;
    }

    @Override
    public final String getPaymentBaseUrl() {
        return this.url;
    }

    @Override
    public final boolean isSandboxEnabled() {
        return this.sandboxEnabled;
    }

    @Override
    public final String getPayToken() {
        return this.jwe;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfig)) {
            return false;
        }
        SessionConfig other = (SessionConfig) obj;
        return this.url.equals(other.url) && this.jwe.equals(other.jwe) && this.sandboxEnabled == other.sandboxEnabled && this.whitelabel == other.whitelabel;
    }

    @Override
    public final int hashCode() {
        // Combines url and jwe with the usual 31 multiplier, then folds in sandboxEnabled and
        // whitelabel through JsonHelper.mixBoolean; it uses the same four fields as equals, which
        // keeps the two consistent.
        return JsonHelper.mixBoolean(JsonHelper.mixBoolean((this.url.hashCode() * 31) + this.jwe.hashCode(), this.sandboxEnabled), this.whitelabel);
    }

    @Override
    public final String toString() {
        // jwe is left out of the text, although equals compares it.
        return "SessionConfig(url=" + this.url + ", sandboxEnabled=" + this.sandboxEnabled + ", whitelabel=" + this.whitelabel + ")";
    }
}
