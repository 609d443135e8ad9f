/*
 * Copies the pay token into the form's session when the form starts and blanks it when the form
 * ends. Both steps replace the stored session object rather than changing it, so a reader holding
 * an old session keeps seeing its old token.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The mobile phone handler's session: storage keeps the form's session, and start fills it from
 * the pay SDK session in tokenStore (a WebPaymentConfig) when the form opens.
 */
public final class FormSessionProvider {
    public final TokenStore tokenStore;
    public final FormSessionStorage storage;

    public FormSessionProvider(TokenStore tokenStore, FormSessionStorage storage) {
        Intrinsics.checkNotNullParameter(tokenStore, "tokenStore");
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.tokenStore = tokenStore;
        this.storage = storage;
    }

    public final void start() {
        // Only a WebPaymentConfig carries a token; any other stored session, or none, yields a
        // session with a null token.
        Object session = this.tokenStore.reference.get();
        this.storage.session = new FormSession(session instanceof WebPaymentConfig ? ((WebPaymentConfig) session).getPayToken() : null);
    }

    public final void end() {
        // Stores an empty session rather than null, so readers of storage.session never get null.
        this.storage.session = new FormSession(null);
    }
}
