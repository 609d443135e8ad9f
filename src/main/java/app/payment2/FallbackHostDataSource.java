/*
 * A shared flag telling callers whether to skip the primary host. It starts false and lives in an
 * atomic field, so all threads see one value.
 */
package app.payment2;

import java.util.concurrent.atomic.AtomicBoolean;

/** Set once a call on a fallback host has succeeded; later calls then go straight there. */
public final class FallbackHostDataSource {
    public final AtomicBoolean fallbackActive = new AtomicBoolean(false);
}
