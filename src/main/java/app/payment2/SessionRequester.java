/*
 * Asks RemoteSessionClient for an anonymous session and maps the raw answer through a
 * PaymentStepHandler of kind 28; SessionManager.requestSession consumes the result and stores it.
 */
package app.payment2;

import app.operators.SingleOperators;
import app.payment.PaymentStepHandler;
import kotlin.jvm.internal.Intrinsics;
import single.Operation;

/** Asks the backend for an anonymous session; PaymentStepHandler case 28 parses the answer. */
public final class SessionRequester {
    public final RemoteSessionClient remoteSessionClient;
    /**
     * SessionManager.Steps writes the new session's localUserId into this store after each
     * successful request.
     */
    public final AnonymousSessionStore store;

    public SessionRequester(RemoteSessionClient remoteSessionClient, AnonymousSessionStore store) {
        Intrinsics.checkNotNullParameter(remoteSessionClient, "remoteSessionClient");
        Intrinsics.checkNotNullParameter(store, "store");
        this.remoteSessionClient = remoteSessionClient;
        this.store = store;
    }

    /** Emits the parsed AnonymousSessionInfo. */
    public final Operation request() {
        return SingleOperators.map(this.remoteSessionClient.requestAnonymousSession(), new PaymentStepHandler(28, this));
    }
}
