/*
 * Decides the white-label flag once, in the constructor, from the session object the token store
 * references at that moment, and exposes it through Store and State.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the purchase screens hide the pay SDK's branding (white label), as the session had it
 * when the provider was built: store.state.value.
 */
public final class PaymentOptionsProvider {
    public final Store store;

    public PaymentOptionsProvider(TokenStore tokenStore) {
        Intrinsics.checkNotNullParameter(tokenStore, "tokenStore");
        // Read only here, so a later change in the token store is not seen; a null session or one
        // that is not a WebPaymentConfig gives false.
        Object session = tokenStore.reference.get();
        this.store = new Store(new State(session instanceof WebPaymentConfig && ((WebPaymentConfig) session).isWhiteLabelEnabled()));
    }

    public static final class Store {
        public final State state;

        public Store(State state) {
            this.state = state;
        }
    }

    public static final class State {
        public final boolean value;

        public State(boolean value) {
            this.value = value;
        }
    }
}
