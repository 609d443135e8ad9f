/*
 * A zero-argument function that builds one object per call, with the type chosen by an index fixed
 * at construction. This lets one class serve as the factory for many entries of the AppModule
 * container. Each case reads its dependencies from container fields through getValue() and passes
 * them to a constructor. Indexes 0 to 28 each have their own case, and every other value builds a
 * PaymentMethodsRepository. invoke keeps no cache and returns a new object on each call.
 */
package app.payment2;

import kotlin.LazyKt;

import android.content.Context;

import app.metrics.MetricsClient;
import controllers.ControllerScope;
import kotlin.jvm.functions.Function0;
import logging.LogUtils;
import logoutput.LogSink;
import network.RequestInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import startup.ContextStartupTask;

public final class DependencyFactory2 extends Lambda implements Function0 {
    /**
     * Selects the case in invoke, so a given instance always builds the same type.
     */
    public final int index;
    public final AppModule container;

    public DependencyFactory2(AppModule container, int index) {
        // Arity 0 for Kotlin's Lambda base, matching Function0.
        super(0);
        this.index = index;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                DataSourceHolder2 dataSourceHolder2 = (DataSourceHolder2) this.container.dataSourceHolder2.getValue();
                return new DataSourceUseCase(dataSourceHolder2);
            case 1:
                // Takes a PublicKeyRequestParams, the type case 2 builds, together with a
                // PublicKeyDtoDeserializer from the container.
                return new PublicKeyFetcher((PublicKeyRequestParams) this.container.publicKeyRequestParams.getValue(), (PublicKeyDtoDeserializer) this.container.publicKeyDtoDeserializer.getValue());
            case 2:
                return new PublicKeyRequestParams((RemoteApiClient) this.container.remoteApiClient.getValue(), (SessionHolder) this.container.sessionHolder.getValue());
            case 3:
                PaymentNavigator paymentNavigator = (PaymentNavigator) this.container.paymentNavigator.getValue();
                return new NavigationUseCase(paymentNavigator);
            case 4:
                // The AnonymousSessionStore is created on every call rather than read from the
                // container, so no two SessionRequester objects built here share one.
                return new SessionRequester((RemoteSessionClient) this.container.remoteSessionClient.getValue(), new AnonymousSessionStore((PaymentLogger) this.container.paymentLogger.getValue()));
            case 5:
                // paymentController is read and required to be non-null before the scope is made,
                // although ControllerScope is constructed without arguments.
                Intrinsics.checkNotNullParameter((PaymentController) this.container.paymentController.getValue(), "controller");
                return new ControllerScope();
            case 6:
                Context context = this.container.context;
                // The container's context goes to both the DeviceInfoProvider and the reporter
                // itself.
                return new PaymentMetricsReporter(new DeviceInfoProvider(context), (MetricsClient) this.container.metricsClient.getValue(), context);
            case 7:
                PurchaseUseCase purchaseUseCase = (PurchaseUseCase) this.container.purchaseUseCase.getValue();
                return new PurchaseInteractor(purchaseUseCase);
            case 8:
                ProductsSource productsSource = (ProductsSource) this.container.productsSource.getValue();
                return new ProductsInteractor(productsSource);
            case 9:
                SdkConfigSource sdkConfigSource = (SdkConfigSource) this.container.sdkConfigSource.getValue();
                return new SdkConfigInteractor(sdkConfigSource);
            case 10:
                return new PaymentClient((PaymentApi) this.container.paymentApi.getValue(), (ResponseParser) this.container.responseParser.getValue());
            case 11:
                // The RequestInterceptor wraps the container's HttpClient together with a new
                // BankAppRepository of its own; cases 12, 15 and 27 likewise each create a
                // separate BankAppRepository.
                return new ApiRequestExecutor(new RequestInterceptor((HttpClient) this.container.httpClient.getValue(), new BankAppRepository()), (HttpConfig) this.container.httpConfig.getValue(), (HeadersProvider) this.container.headersProvider.getValue(), (ErrorReporter) this.container.errorReporter.getValue(), (PaymentLogger) this.container.paymentLogger.getValue());
            case 12:
                return new BankAppLauncher(this.container.context, new BankAppRepository(), (BankAppFilter) this.container.bankAppFilter.getValue());
            case 13:
                return new ErrorReporter((PaymentLogger) this.container.paymentLogger.getValue());
            case 14:
                InitTracker initTracker = new InitTracker();
                LazyKt.lazy(new ContextStartupTask(this.container.context, 4));
                return initTracker;
            case 15:
                return new RemoteSessionClient((RemoteApiClient) this.container.remoteApiClient.getValue(), new BankAppRepository(), (ClientConfig) this.container.clientConfig.getValue(), this.container.context);
            case 16:
                return new BillingSubscriptionMapper((SubscriptionPurchaseStatusMapper) this.container.subscriptionPurchaseStatusMapper.getValue(), (PeriodMapper) this.container.periodMapper.getValue(), (DateParser) this.container.dateParser.getValue());
            case 17:
                // DateParser comes from the same container field as in case 16, so both mappers
                // get whatever that field supplies.
                return new PurchaseMapper((DateParser) this.container.dateParser.getValue(), (LoggerHolder) this.container.loggerHolder.getValue(), (PurchaseStatusMapper) this.container.purchaseStatusMapper.getValue(), (AmountMapper) this.container.amountMapper.getValue());
            case 18:
                return new SdkEnvironment((AppSignatureProvider) this.container.appSignatureProvider.getValue(), (ContextHolder) this.container.contextHolder.getValue(), (SdkConfigSource) this.container.sdkConfigSource.getValue(), (AppInfoProvider) this.container.appInfoProvider.getValue());
            case 19:
                // The LogSink from the container is wrapped in a LogUtils created for this
                // PaymentLogger alone.
                return new PaymentLogger(new LogUtils((LogSink) this.container.logSink.getValue()));
            case 20:
                return new CacheRepository((CacheStorage) this.container.cacheStorage.getValue(), (CacheSerializer) this.container.cacheSerializer.getValue());
            case 21:
                // Combines a PublicKeyFetcher, the type case 1 builds, with a cached data source
                // and a KeyMapper.
                return new PublicKeyRepository((PublicKeyFetcher) this.container.publicKeyFetcher.getValue(), (CachedPublicKeyDataSource) this.container.cachedPublicKeyDataSource.getValue(), (KeyMapper) this.container.keyMapper.getValue());
            case 22:
                return new SubscriptionDependencies((SubscriptionPurchaseStatusMapper) this.container.subscriptionPurchaseStatusMapper.getValue(), (SubscriptionTariffMapper) this.container.subscriptionTariffMapper.getValue(), (PaymentLogger) this.container.paymentLogger.getValue());
            case 23:
                return new PurchaseSyncer((PurchaseStore) this.container.purchaseStore.getValue(), (PurchaseSyncPolicy) this.container.purchaseSyncPolicy.getValue());
            case 24:
                // Takes the same two dependency types that AnalyticsTracker holds.
                return new AuthParams((GeneralAnalyticsParametersFactory) this.container.generalAnalyticsParametersFactory.getValue(), (PaymentMetricsReporter) this.container.paymentMetricsReporter.getValue());
            case 25:
                // Wraps a SessionRequester, the type case 4 builds, with token, auth-state and
                // event-bus dependencies.
                return new SessionManager((SessionRequester) this.container.sessionRequester.getValue(), (TokenStore) this.container.tokenStore.getValue(), (AuthStateSource) this.container.authStateSource.getValue(), (AuthEventBus) this.container.authEventBus.getValue());
            case 26:
                return new DataSourceMapper((SubscriptionsMapper) this.container.subscriptionsMapper.getValue(), (BillingSubscriptionMapper) this.container.billingSubscriptionMapper.getValue());
            case 27:
                // purchaseRepository is read and required to be non-null, then a BankAppRepository
                // is returned, constructed without arguments.
                Intrinsics.checkNotNullParameter((PurchaseRepository) this.container.purchaseRepository.getValue(), "repository");
                return new BankAppRepository();
            case 28:
                // Reads sdkConfigSource, as cases 9 and 18 do, alongside five other holders.
                return new PaymentExtrasHandler((PaymentSheetHolder) this.container.paymentSheetHolder.getValue(), (CachedProductRepository) this.container.cachedProductRepository.getValue(), (ListHolder) this.container.listHolder.getValue(), (PaymentState) this.container.paymentState.getValue(), (ClientHolder) this.container.clientHolder.getValue(), (SdkConfigSource) this.container.sdkConfigSource.getValue());
            // Takes every index outside 0 to 28, so for example 29 or -1 builds a
            // PaymentMethodsRepository instead of failing.
            default:
                // Uses an ApiRequestExecutor, the type case 11 builds.
                return new PaymentMethodsRepository((PaymentMethodsCache) this.container.paymentMethodsCache.getValue(), (ApiRequestExecutor) this.container.apiRequestExecutor.getValue(), (DataSourceHolder3) this.container.dataSourceHolder3.getValue());
        }
    }
}
