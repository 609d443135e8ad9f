/*
 * Holds the dependencies for purchase network calls and builds a request pipeline for a given
 * RequestType. createRequest starts from the session manager's execute call with SessionFlowLambda
 * kind 0 and joins it with FlowOperators.concatMap to SessionRetryFunction kind 0. It then wraps
 * that flow in a SingleTransform using SessionRetryFunction kind 1, and wraps the result again
 * with PaymentStepHandler kind 12, which is bound to this use case. The finished chain is tied to
 * SchedulerProvider's default scheduler. Every call builds a new chain, and no state is shared
 * between calls except the injected dependencies.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import javax.net.ssl.SSLSocketFactory;

import single.Executor;
import app.flow.FlowOperators;
import scheduler.SchedulerProvider;
import single.SingleTransform;
import concurrency.SingleSchedulers;
import app.payment.PaymentStepHandler;

public final class PurchaseUseCase {
    public final SdkInfoRepository sdkInfoRepository;
    public final SessionManager sessionManager;
    public final SSLSocketFactory sslSocketFactory;
    public final DeviceIdProvider deviceIdProvider;
    public final AppInfoProvider appVersionProvider;
    public final PurchaseErrorHandler signatureVerifier;
    public final Logger logger;
    public final ExceptionMapper exceptionMapper;
    public final CertificateFallbackExecutor fallbackHostRequestFactory;

    public PurchaseUseCase(SdkInfoRepository sdkInfoRepository, SessionManager sessionManager, SSLSocketFactory sslSocketFactory, DeviceIdProvider deviceIdProvider, AppInfoProvider appVersionProvider, PurchaseErrorHandler purchaseErrorHandler, Logger logger, ExceptionMapper exceptionMapper, CertificateFallbackExecutor certificateFallbackExecutor) {
        Intrinsics.checkNotNullParameter(sdkInfoRepository, "sdkInfoRepository");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        // The null-check message says internalSsLSocketFactory, so an error with that name refers
        // to this parameter.
        Intrinsics.checkNotNullParameter(sslSocketFactory, "internalSsLSocketFactory");
        Intrinsics.checkNotNullParameter(deviceIdProvider, "deviceIdProvider");
        Intrinsics.checkNotNullParameter(appVersionProvider, "appVersionProvider");
        Intrinsics.checkNotNullParameter(purchaseErrorHandler, "signatureVerifier");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(exceptionMapper, "exceptionMapper");
        // A null here reports fallbackHostRequestFactory, the field this executor fills.
        Intrinsics.checkNotNullParameter(certificateFallbackExecutor, "fallbackHostRequestFactory");
        this.sdkInfoRepository = sdkInfoRepository;
        this.sessionManager = sessionManager;
        this.sslSocketFactory = sslSocketFactory;
        this.deviceIdProvider = deviceIdProvider;
        this.appVersionProvider = appVersionProvider;
        this.signatureVerifier = purchaseErrorHandler;
        this.logger = logger;
        this.exceptionMapper = exceptionMapper;
        this.fallbackHostRequestFactory = certificateFallbackExecutor;
    }

    public final Executor createRequest(final RequestType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        final SessionManager sessionManager = this.sessionManager;
        SingleTransform sentFlow = FlowOperators.concatMap(sessionManager.execute(new SessionFlowLambda(sessionManager, 0)), new SessionRetryFunction(this, type, 0));
        // Both SessionRetryFunction instances get the same type and this use case. Only the last
        // argument differs: 0 is the step joined to the session flow, and 1 wraps that result.
        SessionRetryFunction retry = new SessionRetryFunction(this, type, 1);
        SingleTransform retryingFlow = new SingleTransform(sentFlow, retry, 1);
        PaymentStepHandler handler = new PaymentStepHandler(12, this);
        SingleTransform checkedFlow = new SingleTransform(retryingFlow, handler, 1);
        // The chain is returned bound to the default scheduler through
        // SingleSchedulers.subscribeOn.
        return SingleSchedulers.subscribeOn(checkedFlow, SchedulerProvider.getDefault());
    }
}
