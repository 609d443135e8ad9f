/*
 * Holds the SessionManager that availability is judged by. The query is answered elsewhere.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Answers the bridge's no-argument status query (purchase availability): purchases are available
 * when the backend hands out a session, which the SessionManager asks for.
 */
public final class PurchaseAvailabilityInteractor {
    public final SessionManager sessionManager;

    public PurchaseAvailabilityInteractor(SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.sessionManager = sessionManager;
    }
}
