package app.payment2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the current session (a WebPaymentConfig) or null before the first one. reference is the
 * same holder under the name AvailabilityChecker reads.
 */
public final class TokenStore {
    public final AtomicReference session = new AtomicReference();
    public final AtomicReference reference = this.session;
}
