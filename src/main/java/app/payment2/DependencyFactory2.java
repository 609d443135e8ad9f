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

/**
 * One producer per index; invoke builds the dependency for that index from values held by the
 * container.
 */
public final class DependencyFactory2 extends Lambda implements Function0 {
    public final int index;
    public final AppModule container;

    public DependencyFactory2(AppModule container, int index) {
        super(0);
        this.index = index;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        // Each index must match the dependency expected where this producer is wired; index 29 and
        // any unlisted index reach the default branch.
        switch (this.index) {
            case 0:
                DataSourceHolder2 dataSourceHolder2 = (DataSourceHolder2) this.container.dataSourceHolder2.getValue();
                return new DataSourceUseCase(dataSourceHolder2);
            case 1:
                AppModule payClient = this.container;
                return new PublicKeyFetcher((PublicKeyRequestParams) payClient.publicKeyRequestParams.getValue(), (PublicKeyDtoDeserializer) payClient.publicKeyDtoDeserializer.getValue());
            case 2:
                AppModule payClient2 = this.container;
                return new PublicKeyRequestParams((RemoteApiClient) payClient2.remoteApiClient.getValue(), (SessionHolder) payClient2.sessionHolder.getValue());
            case 3:
                PaymentNavigator paymentNavigator = (PaymentNavigator) this.container.paymentNavigator.getValue();
                return new NavigationUseCase(paymentNavigator);
            case 4:
                AppModule payClient3 = this.container;
                // Each SessionRequester gets its own new AnonymousSessionStore rather than a
                // shared one.
                return new SessionRequester((RemoteSessionClient) payClient3.remoteSessionClient.getValue(), new AnonymousSessionStore((PaymentLogger) payClient3.paymentLogger.getValue()));
            case 5:
                // The controller is fetched and null-checked only; the returned ControllerScope
                // does not receive it.
                Intrinsics.checkNotNullParameter((PaymentController) this.container.paymentController.getValue(), "controller");
                return new ControllerScope();
            case 6:
                AppModule payClient4 = this.container;
                Context context = payClient4.context;
                // The same context goes to both the device info provider and the reporter.
                return new PaymentMetricsReporter(new DeviceInfoProvider(context), (MetricsClient) payClient4.metricsClient.getValue(), context);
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
                AppModule payClient5 = this.container;
                return new PaymentClient((PaymentApi) payClient5.paymentApi.getValue(), (ResponseParser) payClient5.responseParser.getValue());
            case 11:
                AppModule payClient6 = this.container;
                // A new BankAppRepository is created here and in cases 12, 15 and 27, so these
                // dependencies do not share one instance.
                return new ApiRequestExecutor(new RequestInterceptor((HttpClient) payClient6.httpClient.getValue(), new BankAppRepository()), (HttpConfig) payClient6.httpConfig.getValue(), (HeadersProvider) payClient6.headersProvider.getValue(), (ErrorReporter) payClient6.errorReporter.getValue(), (PaymentLogger) payClient6.paymentLogger.getValue());
            case 12:
                AppModule payClient7 = this.container;
                return new BankAppLauncher(payClient7.context, new BankAppRepository(), (BankAppFilter) payClient7.bankAppFilter.getValue());
            case 13:
                return new ErrorReporter((PaymentLogger) this.container.paymentLogger.getValue());
            case 14:
                Context context2 = this.container.context;
                InitTracker initTracker = new InitTracker();
                // The startup task is handed on with the container context before the tracker is
                // returned.
                LazyKt.lazy(new ContextStartupTask(context2, 4));
                return initTracker;
            case 15:
                AppModule payClient8 = this.container;
                return new RemoteSessionClient((RemoteApiClient) payClient8.remoteApiClient.getValue(), new BankAppRepository(), (ClientConfig) payClient8.clientConfig.getValue(), payClient8.context);
            case 16:
                AppModule payClient9 = this.container;
                return new BillingSubscriptionMapper((SubscriptionPurchaseStatusMapper) payClient9.subscriptionPurchaseStatusMapper.getValue(), (PeriodMapper) payClient9.periodMapper.getValue(), (DateParser) payClient9.dateParser.getValue());
            case 17:
                AppModule payClient10 = this.container;
                return new PurchaseMapper((DateParser) payClient10.dateParser.getValue(), (LoggerHolder) payClient10.loggerHolder.getValue(), (PurchaseStatusMapper) payClient10.purchaseStatusMapper.getValue(), (AmountMapper) payClient10.amountMapper.getValue());
            case 18:
                AppModule payClient11 = this.container;
                return new SdkEnvironment((AppSignatureProvider) payClient11.appSignatureProvider.getValue(), (ContextHolder) payClient11.contextHolder.getValue(), (SdkConfigSource) payClient11.sdkConfigSource.getValue(), (AppInfoProvider) payClient11.appInfoProvider.getValue());
            case 19:
                return new PaymentLogger(new LogUtils((LogSink) this.container.logSink.getValue()));
            case 20:
                AppModule payClient12 = this.container;
                return new CacheRepository((CacheStorage) payClient12.cacheStorage.getValue(), (CacheSerializer) payClient12.cacheSerializer.getValue());
            case 21:
                AppModule payClient13 = this.container;
                return new PublicKeyRepository((PublicKeyFetcher) payClient13.publicKeyFetcher.getValue(), (CachedPublicKeyDataSource) payClient13.cachedPublicKeyDataSource.getValue(), (KeyMapper) payClient13.keyMapper.getValue());
            case 22:
                AppModule payClient14 = this.container;
                return new SubscriptionDependencies((SubscriptionPurchaseStatusMapper) payClient14.subscriptionPurchaseStatusMapper.getValue(), (SubscriptionTariffMapper) payClient14.subscriptionTariffMapper.getValue(), (PaymentLogger) payClient14.paymentLogger.getValue());
            case 23:
                AppModule payClient15 = this.container;
                return new PurchaseSyncer((PurchaseStore) payClient15.purchaseStore.getValue(), (PurchaseSyncPolicy) payClient15.purchaseSyncPolicy.getValue());
            case 24:
                AppModule payClient16 = this.container;
                return new AuthParams((GeneralAnalyticsParametersFactory) payClient16.generalAnalyticsParametersFactory.getValue(), (PaymentMetricsReporter) payClient16.paymentMetricsReporter.getValue());
            case 25:
                AppModule payClient17 = this.container;
                return new SessionManager((SessionRequester) payClient17.sessionRequester.getValue(), (TokenStore) payClient17.tokenStore.getValue(), (AuthStateSource) payClient17.authStateSource.getValue(), (AuthEventBus) payClient17.authEventBus.getValue());
            case 26:
                AppModule payClient18 = this.container;
                return new DataSourceMapper((SubscriptionsMapper) payClient18.subscriptionsMapper.getValue(), (BillingSubscriptionMapper) payClient18.billingSubscriptionMapper.getValue());
            case 27:
                // The repository is fetched and null-checked only; the BankAppRepository returned
                // does not receive it.
                Intrinsics.checkNotNullParameter((PurchaseRepository) this.container.purchaseRepository.getValue(), "repository");
                return new BankAppRepository();
            case 28:
                AppModule payClient19 = this.container;
                return new PaymentExtrasHandler((PaymentSheetHolder) payClient19.paymentSheetHolder.getValue(), (CachedProductRepository) payClient19.cachedProductRepository.getValue(), (ListHolder) payClient19.listHolder.getValue(), (PaymentState) payClient19.paymentStateHolder.getValue(), (ClientHolder) payClient19.clientHolder.getValue(), (SdkConfigSource) payClient19.sdkConfigSource.getValue());
            // Also covers every index above 28, so a wrong index silently yields a
            // PaymentMethodsRepository.
            default:
                AppModule payClient20 = this.container;
                return new PaymentMethodsRepository((PaymentMethodsCache) payClient20.paymentMethodsCache.getValue(), (ApiRequestExecutor) payClient20.apiRequestExecutor.getValue(), (DataSourceHolder3) payClient20.dataSourceHolder3.getValue());
        }
    }
}
