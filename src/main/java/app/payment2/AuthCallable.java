/*
 * A Kotlin no-argument function object that puts off one sign-in until it is invoked. The
 * constructor captures the interactor, the page's message and the page address, and invoke
 * dispatches on kind. Only kind 0 is handled; any other kind throws when invoked, not when built.
 */
package app.payment2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.rustore.sdk.pay.model.Url;

/**
 * A web sign-in step run on subscription, picked by kind: 0 turns the sign-in page's message into
 * the signed-in session (AuthInteractor.signIn).
 */
public final class AuthCallable extends Lambda implements Function0 {
    public final AuthInteractor interactor;
    public final String token;
    public final Url url;
    public final int kind;

    public AuthCallable(AuthInteractor interactor, String token, Url url, int kind) {
        super(0);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.interactor = interactor;
        this.token = token;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The token field is passed as signIn's message; signIn itself rejects a null
                // message or url.
                return this.interactor.signIn(this.token, this.url);
            default:
                throw new UnsupportedOperationException("AuthCallable kind " + this.kind);
        }
    }
}
