/*
 * A deferred call that asks sessionManager for its current session when invoked and returns it.
 */
package app.payment2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The public key request's session step: kind 0 gives the current session (see SessionManager.execute). */
public final class RequestTask extends Lambda implements Function0 {
    public final SessionManager sessionManager;
    public final int kind;

    /**
     * The requestRunner parameter becomes the sessionManager field.
     */
    public RequestTask(SessionManager requestRunner, int kind) {
        super(0);
        this.sessionManager = requestRunner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The session is read at invoke time, not at construction, so each call sees whatever
        // session the manager holds then.
        return this.sessionManager.currentSession();
    }
}
