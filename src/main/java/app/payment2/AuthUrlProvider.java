/*
 * Reads the current session from the token store's reference. It returns authUrl only when that
 * session is a WebPaymentConfigImpl; an empty reference or any other session type gives null.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.Url;

/** The URL the user signs in at, from the current session; null without one. */
public final class AuthUrlProvider {
    public final TokenStore tokenStore;

    public AuthUrlProvider(TokenStore tokenStore) {
        Intrinsics.checkNotNullParameter(tokenStore, "tokenStore");
        this.tokenStore = tokenStore;
    }

    public final Url getAuthUrl() {
        Object session = this.tokenStore.reference.get();
        return session instanceof WebPaymentConfigImpl ? ((WebPaymentConfigImpl) session).authUrl : null;
    }
}
