/*
 * Gathers the four config holders a web payment session uses: configHolder, the currentConfig
 * token store, and the impl and secondary references. The constructor throws NullPointerException
 * naming any null argument. over is the usual way to build one: the caller supplies the token
 * store and configHolder, and both references are created new.
 */
package app.payment2;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

/**
 * Where a new session goes (ReferenceHandler case 4, "set"): each kind of WebPaymentConfig into its
 * own reference (implConfig, secondaryConfig), every one into currentConfig (the session the
 * requests carry) and its white-label flag into configHolder.
 */
public final class WebPaymentConfigStore {
    public final ConfigHolder2 configHolder;
    public final TokenStore currentConfig;
    public final ImplConfigReference implConfig;
    public final SecondaryConfigReference secondaryConfig;

    public WebPaymentConfigStore(ConfigHolder2 configHolder, TokenStore currentConfig, ImplConfigReference implConfig, SecondaryConfigReference secondaryConfig) {
        Intrinsics.checkNotNullParameter(configHolder, "configHolder");
        Intrinsics.checkNotNullParameter(currentConfig, "currentConfig");
        Intrinsics.checkNotNullParameter(implConfig, "implConfig");
        Intrinsics.checkNotNullParameter(secondaryConfig, "secondaryConfig");
        this.configHolder = configHolder;
        this.currentConfig = currentConfig;
        this.implConfig = implConfig;
        this.secondaryConfig = secondaryConfig;
    }

    /** A store whose current session is the token store's. */
    public static final WebPaymentConfigStore over(TokenStore tokenStore, ConfigHolder2 configHolder) {
        Intrinsics.checkNotNullParameter(tokenStore, "tokenStore");
        // Each reference starts on its own new, empty AtomicReference, so no impl or secondary
        // value is carried over from earlier. Only tokenStore and configHolder come from the
        // caller, and configHolder's null check happens in the constructor.
        return new WebPaymentConfigStore(configHolder, tokenStore, new ImplConfigReference(new AtomicReference()), new SecondaryConfigReference(new AtomicReference()));
    }
}
