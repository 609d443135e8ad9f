/*
 * Builds objects for an AppModule on demand. Each instance is a no-argument function bound to one
 * module and one id, and invoke() switches on that id to construct one object from collaborators
 * pulled out of the module's Lazy fields. Those reads go through getValue(), so the first build of
 * one object can set off the creation of everything it depends on. Id 0 reports an analytics event
 * instead of building anything. Id 1 creates further factories with ids 5 to 8, wraps them in
 * lazies and assembles a ComponentHolder from them.
 */
package app.di;

import java.util.Map;
import kotlin.collections.builders.MapBuilder;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.metrics.MetricsEvent;
import app.metrics.MetricsClient;
import app.payment2.AcknowledgementApi;
import app.payment2.AcknowledgementHandler;
import app.payment2.AcknowledgementInteractor;
import app.payment2.AcknowledgementMapper;
import app.payment2.AcknowledgementStateMapper;
import app.payment2.AnalyticsInteractor;
import app.payment2.AppInfoProvider;
import app.payment2.AppModule;
import app.payment2.AppVersionProvider;
import app.payment2.AuthorizedRequestFactory;
import app.payment2.CachedProductRepository;
import app.payment2.CertificateFallbackExecutor;
import app.payment2.ConfigHolder;
import app.payment2.ConfigHolder2;
import app.payment2.ConfigInteractor;
import app.payment2.ConnectivityProvider;
import app.payment2.DataRepositoryHolder;
import app.payment2.DataSourceHolder3;
import app.payment2.DeviceInfoProvider;
import app.payment2.ErrorLoggingInteractor;
import app.payment2.ErrorReporter;
import app.payment2.FailureUrlDataSource;
import app.payment2.FailureUrlRepository;
import app.payment2.GeneralAnalyticsParametersFactory;
import app.payment2.HttpClient;
import app.payment2.ListHolder;
import app.payment2.LocalUserIdStorage;
import app.payment2.LocaleProvider;
import app.payment2.MetricsDependencies;
import app.payment2.NetworkConfig;
import app.payment2.PaymentLogger;
import app.payment2.PaymentMetricsReporter;
import app.payment2.PaymentNavigator;
import app.payment2.PaymentRepositories;
import app.payment2.PaymentResultMapper;
import app.payment2.PaymentRouter;
import app.payment2.PaymentSheetHolder;
import app.payment2.PaymentState;
import app.payment2.PaymentStatusInteractor;
import app.payment2.PaymentStatusRepository;
import app.payment2.PaymentOperationIdRepository;
import app.payment2.ProductPurchaseInteractor;
import app.payment2.PurchaseErrorHandler;
import app.payment2.PurchaseEventRepository;
import app.payment2.PurchaseFlowInteractor;
import app.payment2.PurchaseInfoInteractor;
import app.payment2.PurchaseRepository;
import app.payment2.PurchaseStateRepository;
import app.payment2.PurchaseUseCase;
import app.payment2.PurchaseValidator;
import app.payment2.PurchasesInteractor;
import app.payment2.RequestHeadersFactory;
import app.payment2.SdkCallbacks;
import app.payment2.SdkInfo;
import app.payment2.SessionIdProvider;
import app.payment2.SheetRouter;
import app.payment2.StringMapHolder;
import app.payment2.TokenProvider;
import app.payment2.UserAgentProvider;
import app.tasks.BoundAction;
import app.events.EventDispatcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import javax.net.ssl.SSLSocketFactory;

import ru.rustore.sdk.pay.internal.network.ssl.CompositeX509TrustManagerApi24;

import kotlin.collections.MapsKt;
import app.reactive.CallableOperation;
import concurrency.SingleSchedulers;
import scheduler.SchedulerProvider;
import single.Executor;
import single.Mapper;
import single.Operation;

/**
 * The id picks what invoke() builds. Ids 0 to 28 have their own case, and any other id opens the shared
 * preferences file.
 */
public final class ServiceFactory extends Lambda implements Function0 {
    /**
     * Fixed at construction and selects the switch branch, so one instance always builds the same
     * kind of object; negative ids also reach the default branch.
     */
    public final int id;

    /**
     * Passes 0 to Lambda as the arity, matching Function0's no-argument invoke.
     */
    public ServiceFactory(AppModule module, int id) {
        super(0);
        this.id = id;
        this.module = module;
    }

    /**
     * Source of every dependency: the branches read its Lazy fields, or plain fields such as
     * context and stringMap.
     */
    public final AppModule module;

    @Override
    public final Object invoke() {
        // Ids 2 to 4 and 9 to 28 construct a new object on each call. Ids 5 to 8 hand back
        // whatever the module's lazy already holds, so repeated calls return the same instance.
        switch (this.id) {
            // This id runs for its side effect of reporting one sdkInfo event. It returns the same
            // Unit.INSTANCE on every call.
            case 0:
                // Mutable builder for the event parameters: four fixed keys plus an optional
                // appVersion.
                MapBuilder params = new MapBuilder();
                // The first read of this lazy may construct the metrics dependencies; the sdk
                // type, app version, context and metrics client all come from it.
                MetricsDependencies metricsDependencies = (MetricsDependencies) this.module.metricsDependencies.getValue();
                // The SdkInfo is reached through the analytics parameters factory's provider
                // inside the metrics dependencies, not through module.sdkInfoRepository.
                SdkInfo sdkInfo = metricsDependencies.generalAnalyticsParametersFactory.provider.getSdkInfo();
                // sdkName and sdkVersion are string constants; only sdkType varies, taken from the
                // SdkInfo read just above.
                params.putAll(MapsKt.mapOf(new Pair("sdkName", "ru.rustore.sdk:pay"), new Pair("sdkType", sdkInfo.sdkType), new Pair("sdkVersion", "11.1.0")));
                String appVersion = (String) metricsDependencies.appVersionNameRepository.appInfo.appVersion.getValue();
                // The app version can be null, and then the key is left out, so the event carries
                // four parameters instead of five.
                if (appVersion != null) {
                    params.put("appVersion", appVersion);
                }
                // Context.getPackageName gives the package name of the running app.
                params.put("package_name", metricsDependencies.context.getPackageName());
                // The event gets the map returned by params.build(), not params itself, so later puts
                // on params do not reach the event.
                Map frozenParams = params.build();
                MetricsClient metricsSender = metricsDependencies.metricsClient;
                // The timestamp is taken once, after the parameters are built, and is stored in
                // the event.
                long currentTimeMillis = System.currentTimeMillis();
                MetricsEvent sdkInfoEvent = new MetricsEvent("sdkInfo", frozenParams, currentTimeMillis);
                // The event goes to the dispatcher held by the metrics client, which also supplies
                // the first scheduler below.
                EventDispatcher transport = metricsSender.dispatcher;
                // Report the SDK info event through a flow launched in the background
                BoundAction sendTask = new BoundAction(transport, 2, sdkInfoEvent);
                // The send is wrapped as an operation and given the dispatcher's own scheduler,
                // then wrapped again with SchedulerProvider.io().
                Executor sendFlow = SingleSchedulers.subscribeOn(new CallableOperation(sendTask), transport.scheduler);
                Executor dispatchedFlow = SingleSchedulers.subscribeOn(sendFlow, SchedulerProvider.io());
                SdkCallbacks errorCallback = new SdkCallbacks(1, 22);
                // The flow is wrapped with errorCallback and subscribed with SdkCallbacks.DEFAULT.
                // invoke does not wait for the send and returns right after subscribing.
                Operation.subscribe(new Mapper(dispatchedFlow, errorCallback, 3), SdkCallbacks.DEFAULT);
                return Unit.INSTANCE;
            case 1:
                // Each holder gets its own factory, ids 5 to 8. LazyKt.lazy defers each call until
                // that ComponentHolder field is first read, so no module holder is resolved here.
                // Lazy without a mode is synchronized, so concurrent first reads resolve a holder
                // once.
                Lazy lazyTertiaryHolder = LazyKt.lazy(new ServiceFactory(this.module, 5));
                Lazy lazySecondaryHolder = LazyKt.lazy(new ServiceFactory(this.module, 6));
                Lazy lazyControllerHolder = LazyKt.lazy(new ServiceFactory(this.module, 7));
                Lazy lazyServiceControllerHolder = LazyKt.lazy(new ServiceFactory(this.module, 8));
                // Argument order matters: ComponentHolder.getControllerHolder casts its first
                // lazy's value to TertiaryControllerHolder, which is what id 5 returns, so
                // swapping arguments would break that cast.
                return new ComponentHolder(lazyTertiaryHolder, lazySecondaryHolder, lazyControllerHolder, lazyServiceControllerHolder);
            case 2:
                DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) this.module.deviceInfoProvider.getValue();
                // Gathers seven header sources, all read from module lazies, into one factory;
                // each getValue may build its provider on first use.
                return new RequestHeadersFactory((AppVersionProvider) this.module.appVersionProvider.getValue(), (UserAgentProvider) this.module.userAgentProvider.getValue(), deviceInfoProvider, (SessionIdProvider) this.module.sessionIdProvider.getValue(), (LocaleProvider) this.module.localeProvider.getValue(), (ConnectivityProvider) this.module.connectivityProvider.getValue(), (ConfigHolder2) this.module.configHolder2.getValue());
            case 3:
                // Takes the module's requestHeadersFactory value rather than a fresh one, so it
                // shares whatever instance that lazy holds.
                return new AuthorizedRequestFactory((TokenProvider) this.module.tokenProvider.getValue(), (RequestHeadersFactory) this.module.requestHeadersFactory.getValue());
            case 4:
                // The certificate list is passed to Intrinsics.checkNotNullParameter under the name "signedCertificates"
                // before the trust manager is built.
                List signedCertificates = (List) this.module.signedCertificates.getValue();
                Intrinsics.checkNotNullParameter(signedCertificates, "signedCertificates");
                // The trust manager receives the same list that passed the check, so it never gets
                // null.
                return new CompositeX509TrustManagerApi24(signedCertificates);
            case 5:
                // Ids 5 to 8 are the suppliers used by id 1; each unwraps one module lazy, so
                // repeated calls give the same holder instance.
                TertiaryControllerHolder tertiaryControllerHolder = (TertiaryControllerHolder) this.module.tertiaryControllerHolder.getValue();
                return tertiaryControllerHolder;
            case 6:
                SecondaryControllerHolder secondaryControllerHolder = (SecondaryControllerHolder) this.module.secondaryControllerHolder.getValue();
                return secondaryControllerHolder;
            case 7:
                ControllerHolder controllerHolder = (ControllerHolder) this.module.controllerHolder.getValue();
                return controllerHolder;
            case 8:
                ServiceControllerHolder serviceControllerHolder = (ServiceControllerHolder) this.module.serviceControllerHolder.getValue();
                return serviceControllerHolder;
            case 9:
                NetworkConfig networkConfig = (NetworkConfig) this.module.networkConfig.getValue();
                SSLSocketFactory sslSocketFactory = (SSLSocketFactory) this.module.sslSocketFactory.getValue();
                // All nine collaborators come from module lazies. A value of the wrong type behind
                // any of them fails here with ClassCastException.
                return new PurchaseUseCase((app.payment2.SdkInfoRepository) this.module.sdkInfoRepository.getValue(), (app.payment2.SessionManager) this.module.sessionManager.getValue(), sslSocketFactory, (app.payment2.DeviceIdProvider) this.module.deviceIdProvider.getValue(), (AppInfoProvider) this.module.appInfoProvider.getValue(), (PurchaseErrorHandler) this.module.purchaseErrorHandler.getValue(), (app.payment2.Logger) this.module.networkLogger.getValue(), (app.payment2.ExceptionMapper) this.module.exceptionMapper.getValue(), (CertificateFallbackExecutor) this.module.certificateFallbackExecutor.getValue());
            case 10:
                // Groups five payment-state stores into one object. Each is the module's lazy
                // value, so it shares instances with any other reader of those lazies.
                return new PaymentRepositories((PaymentOperationIdRepository) this.module.paymentOperationIdRepository.getValue(), (CachedProductRepository) this.module.cachedProductRepository.getValue(), (ListHolder) this.module.listHolder.getValue(), (PaymentState) this.module.paymentState.getValue(), (PaymentSheetHolder) this.module.paymentSheetHolder.getValue());
            case 11:
                // Ids 11 and 15 build PaymentRouter and SheetRouter over the same paymentNavigator
                // value.
                return new PaymentRouter((PaymentNavigator) this.module.paymentNavigator.getValue());
            case 12:
                // paymentLogger is read by ids 12, 14, 18, 22 and 27; since it is one lazy, all of
                // them receive the same logger instance.
                return new PaymentStatusInteractor((PaymentStatusRepository) this.module.paymentStatusRepository.getValue(), (PaymentLogger) this.module.paymentLogger.getValue());
            case 13:
                return new HttpClient((PurchaseUseCase) this.module.purchaseUseCase.getValue());
            case 14:
                // Shares purchaseStateRepository, paymentResultMapper and purchaseEventRepository
                // with id 22, which additionally takes a validator.
                return new PurchaseFlowInteractor((PurchaseStateRepository) this.module.purchaseStateRepository.getValue(), (PaymentResultMapper) this.module.paymentResultMapper.getValue(), (PurchaseEventRepository) this.module.purchaseEventRepository.getValue(), (PaymentLogger) this.module.paymentLogger.getValue());
            case 15:
                return new SheetRouter((PaymentNavigator) this.module.paymentNavigator.getValue());
            case 16:
                // Ids 16 and 24 build different interactors over the same purchaseRepository
                // value.
                return new PurchasesInteractor((PurchaseRepository) this.module.purchaseRepository.getValue());
            case 17:
                // The handler comes from module.acknowledgementHandler; id 25 is the branch that
                // constructs an AcknowledgementHandler.
                return new AcknowledgementInteractor((AcknowledgementHandler) this.module.acknowledgementHandler.getValue(), (AcknowledgementStateMapper) this.module.acknowledgementStateMapper.getValue());
            case 18:
                // Needs an ErrorReporter; id 27 builds one from the same paymentLogger.
                return new ErrorLoggingInteractor((ErrorReporter) this.module.errorReporter.getValue(), (PaymentLogger) this.module.paymentLogger.getValue());
            case 19:
                // ConfigHolder here is a different type from the ConfigHolder2 used by id 2.
                return new ConfigInteractor((ConfigHolder) this.module.configHolder.getValue());
            case 20:
                // The preferences value is passed to Intrinsics.checkNotNullExpressionValue before the cast, under the label of its
                // getter.
                Object value = this.module.localUserIdPreferences.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-localUserIdPreferences>(...)");
                SharedPreferences sharedPreferences = (SharedPreferences) value;
                // The storage wraps the preferences object as given; the default branch is where
                // this factory opens the SecureLocalUserId file.
                return new LocalUserIdStorage(sharedPreferences);
            case 21:
                return new AnalyticsInteractor((GeneralAnalyticsParametersFactory) this.module.generalAnalyticsParametersFactory.getValue(), (PaymentMetricsReporter) this.module.paymentMetricsReporter.getValue());
            case 22:
                return new ProductPurchaseInteractor((PurchaseStateRepository) this.module.purchaseStateRepository.getValue(), (PurchaseValidator) this.module.purchaseValidator.getValue(), (PaymentResultMapper) this.module.paymentResultMapper.getValue(), (PurchaseEventRepository) this.module.purchaseEventRepository.getValue(), (PaymentLogger) this.module.paymentLogger.getValue());
            case 23:
                return new DataRepositoryHolder((DataSourceHolder3) this.module.dataSourceHolder3.getValue());
            case 24:
                return new PurchaseInfoInteractor((PurchaseRepository) this.module.purchaseRepository.getValue());
            case 25:
                return new AcknowledgementHandler((AcknowledgementApi) this.module.acknowledgementApi.getValue(), (AcknowledgementMapper) this.module.acknowledgementMapper.getValue());
            case 26:
                // stringMap is a plain module field, not a Lazy, so it is passed without getValue
                // or a cast.
                return new StringMapHolder(this.module.stringMap);
            case 27:
                return new ErrorReporter((PaymentLogger) this.module.paymentLogger.getValue());
            case 28:
                return new FailureUrlRepository((FailureUrlDataSource) this.module.failureUrlDataSource.getValue());
            // Unlike the numbered cases, this branch reads module.context directly rather than a
            // Lazy.
            default:
                // MODE_PRIVATE: the file is readable only by this app.
                return this.module.context.getSharedPreferences("SecureLocalUserId", Context.MODE_PRIVATE);
        }
    }
}
