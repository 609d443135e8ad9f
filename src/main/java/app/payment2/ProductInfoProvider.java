/*
 * Reads the session from the token store on every call rather than caching it.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The offer the purchase screens show beside the product: the one the current session carries,
 * or null.
 */
public final class ProductInfoProvider {
    public final TokenStore tokenStore;

    public ProductInfoProvider(TokenStore tokenStore) {
        Intrinsics.checkNotNullParameter(tokenStore, "tokenStore");
        this.tokenStore = tokenStore;
    }

    public final PurchaseOffer getProductInfo() {
        // No session, or a session that isn't a WebPaymentConfigImpl, gives null; otherwise its
        // user field is the offer.
        Object session = this.tokenStore.reference.get();
        return session instanceof WebPaymentConfigImpl ? ((WebPaymentConfigImpl) session).user : null;
    }
}
