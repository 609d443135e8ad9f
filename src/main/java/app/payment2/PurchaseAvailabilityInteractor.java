package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Answers the bridge's no-argument status query (purchase availability): purchases are available
 * when the backend hands out a session; a is the SessionManager the query runs on.
 */
public final class PurchaseAvailabilityInteractor {
    public final SessionManager a;

    public PurchaseAvailabilityInteractor(SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.a = sessionManager;
    }
}
