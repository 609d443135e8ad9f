package app.payment2;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

import app.common.MapLookup;
import app.metrics.MetricsClient;
import app.network.NetworkGateway;
import app.platform.ContextProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One provider class serves every binding: the index chosen at construction picks which object
 * invoke builds, and container dependencies are read only when invoke runs.
 */
public final class ServiceProvider extends Lambda implements Function0 {
    public final int index;
    public final AppModule container;

    /**
     * The index must match a case below, so renumbering the cases changes what every existing
     * provider builds.
     */
    public ServiceProvider(AppModule dependencyContainer, int i) {
        super(0);
        this.index = i;
        this.container = dependencyContainer;
    }

    @Override
    public final Object invoke() {
        // Each call constructs a new object, and this provider stores no result.
        switch (this.index) {
            case 0:
                // Any index outside 0 to 28, including a negative one, falls through to the
                // session handler instead of throwing.
                return new CachedPurchaseDataSource((PurchaseRepository) this.container.purchaseRepository.getValue());
            case 1:
                AppModule deps = this.container;
                return new DiscountProcessor((PaymentOperationIdRepository) deps.paymentOperationIdRepository.getValue(), (DiscountRepository) deps.discountRepository.getValue());
            case 2:
                return new NetworkGateway((PurchaseUseCase) this.container.purchaseUseCase.getValue());
            case 3:
                AppModule deps2 = this.container;
                // Cases 3, 4 and 24 build three different classes from the same two dependencies.
                return new PurchaseEventLogger((GeneralAnalyticsParametersFactory) deps2.generalAnalyticsParametersFactory.getValue(), (PaymentMetricsReporter) deps2.paymentMetricsReporter.getValue());
            case 4:
                AppModule deps3 = this.container;
                return new PurchaseAnalyticsLogger((GeneralAnalyticsParametersFactory) deps3.generalAnalyticsParametersFactory.getValue(), (PaymentMetricsReporter) deps3.paymentMetricsReporter.getValue());
            case 5:
                // A null context throws, labelled "context", before the observer is constructed.
                Intrinsics.checkNotNullParameter((Context) this.container.context, "context");
                return new AppLifecycleObserver();
            case 6:
                return new PaymentNavigatorAdapter((PaymentNavigator) this.container.paymentNavigator.getValue());
            case 7:
                AppModule deps4 = this.container;
                // Both resource lists are read up front, before the provider is built. Each result
                // list keeps the order of its id list, and an empty id list gives an empty result
                // list.
                RawResourceReader reader = new RawResourceReader((Context) deps4.context);
                Iterable primaryIds = RawResourceReader.firstResourceIds;
                ArrayList primaryResources = new ArrayList(CollectionsKt.collectionSizeOrDefault(primaryIds, 10));
                // Ids are held as Number and narrowed with intValue before each read.
                for (Number number : (Iterable<Number>) primaryIds) {
                    primaryResources.add(reader.readRawResource(number.intValue()));
                }
                Iterable secondaryIds = RawResourceReader.secondResourceIds;
                ArrayList secondaryResources = new ArrayList(CollectionsKt.collectionSizeOrDefault(secondaryIds, 10));
                for (Number number : (Iterable<Number>) secondaryIds) {
                    secondaryResources.add(reader.readRawResource(number.intValue()));
                }
                return new PaymentResourceProvider(new ResourceSet(primaryResources, secondaryResources), (PaymentLogger) deps4.paymentLogger.getValue());
            case 8:
                return new AppVersionNameRepository(new ContextProvider((Context) this.container.context, 1));
            case 9:
                return new SdkVersionProvider((Context) this.container.context);
            case 10:
                return new FeatureRepositoryHolder((ProductRepository) this.container.productRepository.getValue());
            case 11:
                AppModule deps5 = this.container;
                return new ProductMapper((ProductTypeMapperImpl) deps5.productTypeMapperImpl.getValue(), (PriceMapper) deps5.priceMapper.getValue());
            case 12:
                AppModule deps6 = this.container;
                // The purchaseEventLogger field is read as a PurchaseEventLogger here and in cases 19
                // and 27, so its type must stay assignable to that class.
                return new PurchaseStateHandler((PurchaseDataStore) deps6.purchaseDataStore.getValue(), (PurchaseEventRepositoryHolder) deps6.purchaseEventRepositoryHolder.getValue(), (SubscriptionMapper) deps6.subscriptionMapper.getValue(), (PurchaseEventLogger) deps6.purchaseEventLogger.getValue());
            case 13:
                return new PaymentScreenHelper((PaymentNavigator) this.container.paymentNavigator.getValue());
            case 14:
                AppModule deps7 = this.container;
                return new MetricsDependencies((AppVersionNameRepository) deps7.appVersionNameRepository.getValue(), (GeneralAnalyticsParametersFactory) deps7.generalAnalyticsParametersFactory.getValue(), (MetricsClient) deps7.metricsClient.getValue(), (Context) deps7.context);
            case 15:
                return new AppInfoProvider((Context) this.container.context);
            case 16:
                AppModule deps8 = this.container;
                return new PaymentSessionHandler((AppVersionNameRepository) deps8.appVersionNameRepository.getValue(), (DeviceIdProvider) deps8.deviceIdProvider.getValue(), (PurchaseErrorHandler) deps8.purchaseErrorHandler.getValue());
            case 17:
                return new AvailabilityChecker((PaymentConfigRepository) this.container.availabilityRepository.getValue());
            case 18:
                AppModule deps9 = this.container;
                return new PurchaseStatusHandler((PurchaseStatusSource) deps9.purchaseStatusSource.getValue(), (PurchaseSessionRepository) deps9.purchaseSessionRepository.getValue());
            case 19:
                AppModule deps10 = this.container;
                return new PurchaseCoordinator((PurchaseDataStore) deps10.purchaseDataStore.getValue(), (PurchaseEventRepositoryHolder) deps10.purchaseEventRepositoryHolder.getValue(), (PurchaseEventLogger) deps10.purchaseEventLogger.getValue());
            case 20:
                AppModule deps11 = this.container;
                // Cases 20 and 28 read the same seven dependencies in the same order.
                return new PaymentFlowFactory((ActivePurchaseStateRepository) deps11.paymentFlowRepositoryHolder.getValue(), (FailureUrlRepository) deps11.failureUrlRepository.getValue(), (PaymentLogger) deps11.paymentLogger.getValue(), (PaymentRepository) deps11.paymentRepository.getValue(), (PurchaseEventRepository) deps11.purchaseEventRepository.getValue(), (SdkThemeRepository) deps11.sdkThemeRepository.getValue(), (SuccessUrlRepository) deps11.successUrlRepository.getValue());
            case 21:
                Map map = this.container.paymentMethodsMap;
                // The two outer BankAppRepository arguments are separate instances, and only the
                // middle argument receives the payment methods map.
                return new PaymentMethodRepositories(new BankAppRepository(), new MapLookup(9, map), new BankAppRepository());
            case 22:
                return new SuccessUrlRepository((SuccessUrlDataSource) this.container.successUrlDataSource.getValue());
            case 23:
                AppModule deps12 = this.container;
                DataRepositoryHolder setActivePurchaseUseCase = (DataRepositoryHolder) deps12.dataRepositoryHolder.getValue();
                ObservePurchaseResultUseCase observePurchaseResultUseCase = (ObservePurchaseResultUseCase) deps12.observePurchaseResultUseCase.getValue();
                PaymentRepositories clearCachedPaymentDataUseCase = (PaymentRepositories) deps12.paymentRepositories.getValue();
                PayActivityNavigator navigator = (PayActivityNavigator) deps12.payActivityNavigator.getValue();
                SdkThemeRepository sdkThemeRepository = (SdkThemeRepository) deps12.sdkThemeRepository.getValue();
                PaymentLogger paymentLogger = (PaymentLogger) deps12.paymentLogger.getValue();
                // All six dependencies are resolved first and then checked in a fixed order. The
                // first null throws with its label, such as "payActivityNavigator" or "logger",
                // before the observer is constructed.
                Intrinsics.checkNotNullParameter(setActivePurchaseUseCase, "setActivePurchaseUseCase");
                Intrinsics.checkNotNullParameter(observePurchaseResultUseCase, "observePurchaseResultUseCase");
                Intrinsics.checkNotNullParameter(clearCachedPaymentDataUseCase, "clearCachedPaymentDataUseCase");
                Intrinsics.checkNotNullParameter(sdkThemeRepository, "sdkThemeRepository");
                Intrinsics.checkNotNullParameter(navigator, "payActivityNavigator");
                Intrinsics.checkNotNullParameter(paymentLogger, "logger");
                return new PayActivityCoordinator();
            case 24:
                AppModule deps13 = this.container;
                return new PaymentSheetModel((GeneralAnalyticsParametersFactory) deps13.generalAnalyticsParametersFactory.getValue(), (PaymentMetricsReporter) deps13.paymentMetricsReporter.getValue());
            case 25:
                AppModule deps14 = this.container;
                return new PurchaseSessionRepository((PaymentSheetRepository) deps14.paymentSheetRepository.getValue(), (PaymentSessionHandler) deps14.appSessionHandler.getValue());
            case 26:
                return new PlaceholderHolder((UnusedPlaceholder) this.container.unusedPlaceholder.getValue());
            case 27:
                AppModule deps15 = this.container;
                return new PurchaseFlow((NewCardPaymentInteractor) deps15.newCardPaymentInteractor.getValue(), (PaymentFlowFactory) deps15.paymentFlowFactory.getValue(), (PaymentStatusRepository) deps15.paymentStatusRepository.getValue(), (PaymentStatusChecker) deps15.paymentStatusChecker.getValue(), (PaymentEventRepository) deps15.paymentEventRepository.getValue(), (PaymentDataRepository) deps15.paymentDataRepository.getValue(), (PaymentNavigatorHolder) deps15.navigatorHolder.getValue(), (PurchaseEventLogger) deps15.purchaseEventLogger.getValue(), (PaymentLogger) deps15.paymentLogger.getValue());
            case 28:
                AppModule deps16 = this.container;
                return new NewCardPaymentInteractor((ActivePurchaseStateRepository) deps16.paymentFlowRepositoryHolder.getValue(), (FailureUrlRepository) deps16.failureUrlRepository.getValue(), (PaymentLogger) deps16.paymentLogger.getValue(), (PaymentRepository) deps16.paymentRepository.getValue(), (PurchaseEventRepository) deps16.purchaseEventRepository.getValue(), (SdkThemeRepository) deps16.sdkThemeRepository.getValue(), (SuccessUrlRepository) deps16.successUrlRepository.getValue());
            default:
                return new SessionHolder((SessionManager) this.container.sessionManager.getValue());
        }
    }
}
