/*
 * Immutable WebPaymentConfig that also carries a PurchaseOffer and an auth Url, neither of which
 * the interface exposes. Only authUrl is null-checked at construction. Equality covers all six
 * fields with null-safe comparison, while hashCode reads several fields directly.
 */
package app.payment2;

import common.StringUtils;
import ru.rustore.sdk.pay.model.Url;
import kotlin.jvm.internal.Intrinsics;

public final class WebPaymentConfigImpl implements WebPaymentConfig {
    public final String paymentBaseUrl;
    public final String payToken;
    public final boolean sandboxEnabled;
    public final boolean whiteLabelEnabled;
    /**
     * Named user but typed PurchaseOffer; it is compared and hashed like the other fields.
     */
    public final PurchaseOffer user;
    public final Url authUrl;

    public WebPaymentConfigImpl(String paymentBaseUrl, String payToken, boolean sandboxEnabled, boolean whiteLabelEnabled, PurchaseOffer user, Url authUrl) {
        Intrinsics.checkNotNullParameter(authUrl, "authUrl");
        this.paymentBaseUrl = paymentBaseUrl;
        this.payToken = payToken;
        this.sandboxEnabled = sandboxEnabled;
        this.whiteLabelEnabled = whiteLabelEnabled;
        this.user = user;
        this.authUrl = authUrl;
    }

    @Override
    public final boolean isWhiteLabelEnabled() {
        return this.whiteLabelEnabled;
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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebPaymentConfigImpl)) {
            return false;
        }
        WebPaymentConfigImpl webPaymentConfigImpl = (WebPaymentConfigImpl) obj;
        // Intrinsics.areEqual treats two nulls as equal, so configs built with the same null token
        // still match.
        if (!Intrinsics.areEqual(this.paymentBaseUrl, webPaymentConfigImpl.paymentBaseUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payToken, webPaymentConfigImpl.payToken)) {
            return false;
        }
        if (this.sandboxEnabled != webPaymentConfigImpl.sandboxEnabled) {
            return false;
        }
        if (this.whiteLabelEnabled != webPaymentConfigImpl.whiteLabelEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, webPaymentConfigImpl.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authUrl, webPaymentConfigImpl.authUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // paymentBaseUrl seeds the hash and is dereferenced, so hashing needs it non-null;
        // payToken is folded in through StringUtils.addHash.
        int hash = StringUtils.addHash(this.payToken, this.paymentBaseUrl.hashCode() * 31, 31);
        // The two flags are mixed in a fixed order, sandbox first and then white label, so
        // swapping the calls would change the hash of configs where the flags differ.
        int mixed = JsonHelper.mixBoolean(JsonHelper.mixBoolean(hash, this.sandboxEnabled), this.whiteLabelEnabled);
        // user and authUrl are added last, each step scaled by 31.
        return this.authUrl.hashCode() + ((this.user.hashCode() + mixed) * 31);
    }

    @Override
    public final String toString() {
        return "Web(paymentBaseUrl=" + this.paymentBaseUrl + ", payToken=" + this.payToken + ", sandboxEnabled=" + this.sandboxEnabled + ", whiteLabelEnabled=" + this.whiteLabelEnabled + ", user=" + this.user + ", authUrl=" + this.authUrl + ")";
    }
}
