/*
 * The reference starts empty, so readers get null until a session is set.
 */
package app.payment2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the current session (a WebPaymentConfig) or null before the first one: the session the
 * requests carry, which WebPaymentConfigStore sets as its currentConfig.
 */
public final class TokenStore {
    public final AtomicReference reference = new AtomicReference();
}
