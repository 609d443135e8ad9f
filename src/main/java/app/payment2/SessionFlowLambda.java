/*
 * Zero-argument function wrapping one SessionManager call, so SessionManager.execute can put the
 * call off until subscription; each invoke calls the chosen method anew and returns its Operation.
 */
package app.payment2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One session step for SessionManager.execute, picked by kind: 0 the stored session or a new one, 1
 * drop the stored session after a 401 and give it back, 2 a new anonymous session.
 */
public final class SessionFlowLambda extends Lambda implements Function0 {
    public final SessionManager sessionManager;
    public final int kind;

    public SessionFlowLambda(SessionManager sessionManager, int kind) {
        super(0);
        this.sessionManager = sessionManager;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.sessionManager.currentSession();
            case 1:
                return this.sessionManager.dropSession();
            // Kind 2 and any other unknown kind fall through to requestSession, which never
            // consults the stored session.
            default:
                return this.sessionManager.requestSession();
        }
    }
}
