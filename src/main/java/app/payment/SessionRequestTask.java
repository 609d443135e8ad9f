/*
 * Builds and sends one request each time it is invoked. The session config supplies the base URL;
 * the owner supplies the socket factory, the header sources and the fallback executor; the
 * invocation argument is the token placed in the headers. The result of executeWithFallback is
 * returned as is.
 */
package app.payment;

import app.payment2.HostCall;
import app.payment2.HttpTransport;
import app.payment2.PurchaseUseCase;
import app.payment2.RequestType;
import app.payment2.WebPaymentConfig;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 3: sends target to the session's base URL with the session token (the argument), retrying
 * once on the fallback host after a certificate error, and gives the Response.
 */
public final class SessionRequestTask extends Lambda implements Function1 {
    public final PurchaseUseCase owner;
    public final RequestType target;
    public final WebPaymentConfig session;
    public final int kind;

    public SessionRequestTask(PurchaseUseCase owner, RequestType target, WebPaymentConfig session, int kind) {
        super(1);
        this.owner = owner;
        this.target = target;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object token) {
        PurchaseUseCase owner = this.owner;
        String host = this.session.getPaymentBaseUrl();
        // A null base URL stops here with the given message, before any headers or call are built.
        Intrinsics.checkNotNull(host, "session without a base URL");
        // The token argument is cast to String, so a non-string argument fails here with
        // ClassCastException.
        HostCall call = new HostCall(owner.sslSocketFactory, this.target,
                HttpTransport.sdkHeaders(owner.sdkInfoRepository, owner.deviceIdProvider, owner.appVersionProvider, (String) token));
        return owner.fallbackHostRequestFactory.executeWithFallback(host, call);
    }
}
