/*
 * Builds a fresh SandboxInfo on every call from the session held in the token store's reference.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** Reads the sandbox flag of the stored session; no session yet counts as not sandbox. */
public final class SandboxInfoProvider {
    public final TokenStore tokenStore;

    public SandboxInfoProvider(TokenStore tokenStore) {
        Intrinsics.checkNotNullParameter(tokenStore, "tokenStore");
        this.tokenStore = tokenStore;
    }

    public final SandboxInfo getSandboxInfo() {
        WebPaymentConfig session = (WebPaymentConfig) this.tokenStore.reference.get();
        // With no session stored, the && stops before isSandboxEnabled is called, which gives
        // false instead of a NullPointerException.
        return new SandboxInfo(session != null && session.isSandboxEnabled());
    }
}
