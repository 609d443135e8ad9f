/*
 * Holds one SessionManager and rejects a null at construction with a message naming
 * sessionManager.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class SessionHolder {

    public final SessionManager sessionManager;

    public SessionHolder(SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.sessionManager = sessionManager;
    }
}
