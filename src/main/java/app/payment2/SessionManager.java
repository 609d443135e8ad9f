/*
 * Session state lives in tokenStore.reference: currentSession reads it, dropSession clears it with
 * getAndSet, and the Steps mapper fills it after requestSession succeeds. Each public method
 * returns an Operation. The one-argument execute takes a SessionFlowLambda-style step and flattens
 * the Operation that the step returns, so the step itself runs only on subscription.
 */
package app.payment2;

import app.operators.SingleOperators;
import app.reactive.CallableOperation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import single.Operation;
import single.SingleTransform;

/**
 * Owns the pay SDK's session: hands out the stored one, asks the backend for a new anonymous one,
 * drops it after a 401, and runs authorized requests with a session's token. Other files know it
 * as the authorized request runner.
 */
public final class SessionManager {
    public final SessionRequester sessionRequester;
    public final TokenStore tokenStore;
    public final AuthStateSource authStateSource;
    public final AuthEventBus authEventBus;

    public SessionManager(SessionRequester sessionRequester, TokenStore tokenStore, AuthStateSource authStateSource, AuthEventBus authEventBus) {
        Intrinsics.checkNotNullParameter(sessionRequester, "sessionRequester");
        Intrinsics.checkNotNullParameter(tokenStore, "tokenStore");
        this.sessionRequester = sessionRequester;
        this.tokenStore = tokenStore;
        this.authStateSource = authStateSource;
        this.authEventBus = authEventBus;
    }

    /**
     * Runs a session step (a Function0 giving an Operation) and emits what that Operation emits;
     * the step runs when the flow is subscribed.
     */
    public final Operation execute(Function0 step) {
        Intrinsics.checkNotNullParameter(step, "step");
        // Steps.FLATTEN is the identity function, so the transform subscribes to whatever
        // Operation step returns and emits its value.
        return new SingleTransform(new CallableOperation(step), Steps.FLATTEN, 1);
    }

    /** Runs one authorized request: task gets the session token and returns the Response. */
    public final Operation execute(String token, Function1 task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // task runs on each subscription, not at this call; token is not null-checked and reaches
        // task as given.
        return new CallableOperation(() -> task.invoke(token));
    }

    /** The stored session, or a new anonymous one when none is stored. */
    public final Operation currentSession() {
        // Reads the reference once and captures the value, so a drop after this call does not
        // change what this Operation emits.
        Object stored = this.tokenStore.reference.get();
        if (stored != null) {
            return new CallableOperation(() -> stored);
        }
        // Nothing is stored, so this falls back to a fresh backend session, which Steps then
        // stores.
        return requestSession();
    }

    /** Asks the backend for a new anonymous session and stores it. */
    public final Operation requestSession() {
        return SingleOperators.map(this.sessionRequester.request(), new Steps(this));
    }

    /** Drops the stored session (the backend refused its token) and emits it, or NoSessionConfig. */
    public final Operation dropSession() {
        // Clears at call time, not on subscription; a second drop finds null and emits
        // NoSessionConfig instead.
        Object dropped = this.tokenStore.reference.getAndSet(null);
        return new CallableOperation(() -> dropped != null ? dropped : NoSessionConfig.INSTANCE);
    }

    /** FLATTEN passes a step's Operation on to flatMap; an instance stores a new session. */
    static final class Steps implements Function1 {
        static final Steps FLATTEN = new Steps(null);
        final SessionManager manager;

        Steps(SessionManager manager) {
            this.manager = manager;
        }

        @Override
        public final Object invoke(Object value) {
            if (this.manager == null) {
                return value;
            }
            AnonymousSessionInfo info = (AnonymousSessionInfo) value;
            // Stores localUserId before the session itself, and the emitted value is the session
            // object, not the AnonymousSessionInfo.
            this.manager.sessionRequester.store.localUserId = info.localUserId;
            this.manager.tokenStore.reference.set(info.session);
            return info.session;
        }
    }
}
