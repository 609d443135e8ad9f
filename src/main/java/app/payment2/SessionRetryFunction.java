package app.payment2;

import java.net.HttpURLConnection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.payment.SessionRequestTask;
import app.reactive.CallableOperation;
import app.tasks.BoundAction;
import single.Operation;
import single.SingleTransform;

/**
 * One function type covers three steps of the session request flow, picked by kind.
 */
public final class SessionRetryFunction extends Lambda implements Function1 {
    public final int kind;
    public final PurchaseUseCase owner;
    public final RequestType target;

    public SessionRetryFunction(PurchaseUseCase owner, RequestType target, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            // Kinds 0 and 2 do the same work: they run the request through sessionManager with the
            // given session's token. Kind 2 receives the value named newSession.
            case 0: {
                WebPaymentConfig webPaymentConfig = (WebPaymentConfig)object;
                Intrinsics.checkNotNullParameter(webPaymentConfig, "session");
                PurchaseUseCase owner = this.owner;
                return owner.sessionManager.execute(webPaymentConfig.getPayToken(), new SessionRequestTask(owner, this.target, webPaymentConfig, 3));
            }
            case 1: {
                Response response = (Response)object;
                Intrinsics.checkNotNullParameter(response, "response");
                Operation result;
                // Any status except 401 becomes an error result that wraps the response. A 401
                // first refreshes the token through sessionManager and then passes the original
                // response and target to PurchaseResultHandler.
                if (response.code != HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // That result is the response itself, given back unchanged: PaymentStepHandler
                    // case 12 turns a status of 400 or more into the mapped exception. The refresh
                    // drops the stored session.
                    BoundAction errorSource = new BoundAction(this.owner, 6, response);
                    result = new CallableOperation(errorSource);
                } else {
                    PurchaseUseCase owner = this.owner;
                    SessionManager sessionManager = owner.sessionManager;
                    Operation refresh = sessionManager.execute(new SessionFlowLambda(sessionManager, 1));
                    PurchaseResultHandler retry = new PurchaseResultHandler(owner, response, owner, this.target, 2);
                    result = new SingleTransform(refresh, retry, 1);
                }
                return result;
            }
            default: {
                WebPaymentConfig webPaymentConfig = (WebPaymentConfig)object;
                Intrinsics.checkNotNullParameter(webPaymentConfig, "newSession");
                PurchaseUseCase owner = this.owner;
                return owner.sessionManager.execute(webPaymentConfig.getPayToken(), new SessionRequestTask(owner, this.target, webPaymentConfig, 3));
            }
        }
    }
}
