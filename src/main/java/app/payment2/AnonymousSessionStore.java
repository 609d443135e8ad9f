/*
 * Holds a required logger and a volatile user id that starts null and that this class never sets
 * itself.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** Keeps the local user id of the last anonymous session; logs session parse errors. */
public final class AnonymousSessionStore {
    public final PaymentLogger logger;
    public volatile String localUserId;

    public AnonymousSessionStore(PaymentLogger logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
    }
}
