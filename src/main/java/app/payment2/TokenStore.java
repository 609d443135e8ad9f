package app.payment2;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the current session (a WebPaymentConfig) or null before the first one. */
public final class TokenStore {
    public final AtomicReference session = new AtomicReference();
}
