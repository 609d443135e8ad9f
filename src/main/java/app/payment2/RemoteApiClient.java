/*
 * Builds payment API requests from SDK info, a device id, app info, an SSL socket factory, a
 * logger, an exception mapper and a certificate fallback executor, each required non-null. fetch
 * wraps a Notifier for the given host and type in a CallableOperation and combines it with a
 * RequestSender. It maps the outcome through ResponseChecker, which throws for any response code
 * outside 1 to 399. The chain is subscribed on the default scheduler from SchedulerProvider.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import javax.net.ssl.SSLSocketFactory;

import scheduler.SchedulerProvider;
import concurrency.SingleSchedulers;
import app.reactive.CallableOperation;
import single.SingleTransform;
import single.Executor;
import app.operators.SingleOperators;

public final class RemoteApiClient {
    public final SdkInfoRepository sdkInfoRepository;
    public final SSLSocketFactory sslSocketFactory;
    public final DeviceIdProvider deviceIdProvider;
    public final AppInfoProvider appVersionProvider;
    public final Logger logger;
    public final ExceptionMapper exceptionMapper;
    public final CertificateFallbackExecutor fallbackHostRequestFactory;

    public RemoteApiClient(SdkInfoRepository sdkInfoRepository, SSLSocketFactory internalSsLSocketFactory,
                           DeviceIdProvider deviceIdProvider, AppInfoProvider appVersionProvider,
                           Logger logger, ExceptionMapper exceptionMapper,
                           CertificateFallbackExecutor fallbackHostRequestFactory) {
        Intrinsics.checkNotNullParameter(sdkInfoRepository, "sdkInfoRepository");
        Intrinsics.checkNotNullParameter(internalSsLSocketFactory, "internalSsLSocketFactory");
        Intrinsics.checkNotNullParameter(deviceIdProvider, "deviceIdProvider");
        Intrinsics.checkNotNullParameter(appVersionProvider, "appVersionProvider");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(exceptionMapper, "exceptionMapper");
        Intrinsics.checkNotNullParameter(fallbackHostRequestFactory, "fallbackHostRequestFactory");
        this.sdkInfoRepository = sdkInfoRepository;
        this.sslSocketFactory = internalSsLSocketFactory;
        this.deviceIdProvider = deviceIdProvider;
        this.appVersionProvider = appVersionProvider;
        this.logger = logger;
        this.exceptionMapper = exceptionMapper;
        this.fallbackHostRequestFactory = fallbackHostRequestFactory;
    }

    /**
     * host and type must be non-null. The method returns the assembled chain, not a Response.
     */
    public final Executor fetch(String host, HostType type) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(type, "type");
        Notifier notifier =
                new Notifier(this, host, type, 4);
        CallableOperation callableTask = new CallableOperation(notifier);
        RequestSender requestSender =
                new RequestSender(this);
        // ResponseChecker runs on the transformed result. For example, 200 or 302 pass through,
        // while 0, 404 or 500 turn into the mapped exception.
        SingleTransform task = SingleOperators.map(new SingleTransform(callableTask, requestSender, 2),
                new ResponseChecker(this));
        return SingleSchedulers.subscribeOn(task, SchedulerProvider.getDefault());
    }
}
