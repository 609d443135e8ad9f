/*
 * Builds one dependency chosen by index from an AppModule container, fetching each collaborator
 * through the container's getValue() holders and casting it to the constructor's parameter type.
 * Every call creates a new object. Indexes 0 to 28 each map to one constructor, and any other
 * index, negative ones included, builds a SessionHolder. A holder value of the wrong type fails
 * with ClassCastException only when that index is invoked.
 */
package app.payment2;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import app.common.MapLookup;
import app.metrics.MetricsClient;
import app.network.NetworkGateway;
import app.platform.ContextProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceProvider extends Lambda implements Function0 {
    /**
     * Fixed at construction and selects the branch of invoke, so one ServiceProvider always
     * produces the same kind of object.
     */
    public final int index;
    public final AppModule container;

    public ServiceProvider(AppModule container, int index) {
        super(0);
        this.index = index;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new CachedPurchaseDataSource((PurchaseRepository) this.container.purchaseRepository.getValue());
            case 1:
                return new DiscountProcessor((PaymentOperationIdRepository) this.container.paymentOperationIdRepository.getValue(), (DiscountRepository) this.container.discountRepository.getValue());
            case 2:
                return new NetworkGateway((PurchaseUseCase) this.container.purchaseUseCase.getValue());
            case 3:
                // Cases 3, 4 and 24 take the same pair, the analytics parameters factory and the
                // metrics reporter, and differ only in the class built.
                return new PurchaseEventLogger((GeneralAnalyticsParametersFactory) this.container.generalAnalyticsParametersFactory.getValue(), (PaymentMetricsReporter) this.container.paymentMetricsReporter.getValue());
            case 4:
                return new PurchaseAnalyticsLogger((GeneralAnalyticsParametersFactory) this.container.generalAnalyticsParametersFactory.getValue(), (PaymentMetricsReporter) this.container.paymentMetricsReporter.getValue());
            case 5:
                // Only the container's context is null-checked; the observer itself is built with
                // no arguments.
                Intrinsics.checkNotNullParameter(this.container.context, "context");
                return new AppLifecycleObserver();
            case 6:
                return new PaymentNavigatorAdapter((PaymentNavigator) this.container.paymentNavigator.getValue());
            case 7:
                // Reads every id of both static id lists through one reader, in list order, and
                // keeps the two result lists apart inside a ResourceSet; with three primary ids
                // and no secondary ids, the set holds three primary results and an empty list.
                RawResourceReader reader = new RawResourceReader(this.container.context);
                Iterable primaryIds = RawResourceReader.firstResourceIds;
                // collectionSizeOrDefault presizes the list to the id collection's size, or to 10
                // when the iterable is not a Collection.
                ArrayList primaryResources = new ArrayList(CollectionsKt.collectionSizeOrDefault(primaryIds, 10));
                for (Number number : (Iterable<Number>) primaryIds) {
                    primaryResources.add(reader.readRawResource(number.intValue()));
                }
                Iterable secondaryIds = RawResourceReader.secondResourceIds;
                ArrayList secondaryResources = new ArrayList(CollectionsKt.collectionSizeOrDefault(secondaryIds, 10));
                for (Number number : (Iterable<Number>) secondaryIds) {
                    secondaryResources.add(reader.readRawResource(number.intValue()));
                }
                // The payment logger is resolved only after all raw resources have been read.
                return new PaymentResourceProvider(new ResourceSet(primaryResources, secondaryResources), (PaymentLogger) this.container.paymentLogger.getValue());
            case 8:
                return new AppVersionNameRepository(new ContextProvider(this.container.context, 1));
            case 9:
                // Cases 9 and 15 take the container's context directly, with no holder lookup.
                return new SdkVersionProvider(this.container.context);
            case 10:
                return new FeatureRepositoryHolder((ProductRepository) this.container.productRepository.getValue());
            case 11:
                return new ProductMapper((ProductTypeMapperImpl) this.container.productTypeMapperImpl.getValue(), (PriceMapper) this.container.priceMapper.getValue());
            case 12:
                // The purchaseEventLogger field is read as a PurchaseEventLogger here and in cases 19
                // and 27, so its type must stay assignable to that class.
                return new PurchaseStateHandler((PurchaseDataStore) this.container.purchaseDataStore.getValue(), (PurchaseEventRepositoryHolder) this.container.purchaseEventRepositoryHolder.getValue(), (SubscriptionMapper) this.container.subscriptionMapper.getValue(), (PurchaseEventLogger) this.container.purchaseEventLogger.getValue());
            case 13:
                return new PaymentScreenHelper((PaymentNavigator) this.container.paymentNavigator.getValue());
            case 14:
                return new MetricsDependencies((AppVersionNameRepository) this.container.appVersionNameRepository.getValue(), (GeneralAnalyticsParametersFactory) this.container.generalAnalyticsParametersFactory.getValue(), (MetricsClient) this.container.metricsClient.getValue(), this.container.context);
            case 15:
                return new AppInfoProvider(this.container.context);
            case 16:
                return new PaymentSessionHandler((AppVersionNameRepository) this.container.appVersionNameRepository.getValue(), (DeviceIdProvider) this.container.deviceIdProvider.getValue(), (PurchaseErrorHandler) this.container.purchaseErrorHandler.getValue());
            case 17:
                return new AvailabilityChecker((PaymentConfigRepository) this.container.availabilityRepository.getValue());
            case 18:
                return new PurchaseStatusHandler((PurchaseStatusSource) this.container.purchaseStatusSource.getValue(), (PurchaseSessionRepository) this.container.purchaseSessionRepository.getValue());
            case 19:
                // Needs three of the four holders that case 12 uses and leaves out the
                // subscription mapper.
                return new PurchaseCoordinator((PurchaseDataStore) this.container.purchaseDataStore.getValue(), (PurchaseEventRepositoryHolder) this.container.purchaseEventRepositoryHolder.getValue(), (PurchaseEventLogger) this.container.purchaseEventLogger.getValue());
            case 20:
                // Cases 20 and 28 resolve the same seven holders in the same order and differ only
                // in the class built.
                return new PaymentFlowFactory((ActivePurchaseStateRepository) this.container.paymentFlowRepositoryHolder.getValue(), (FailureUrlRepository) this.container.failureUrlRepository.getValue(), (PaymentLogger) this.container.paymentLogger.getValue(), (PaymentRepository) this.container.paymentRepository.getValue(), (PurchaseEventRepository) this.container.purchaseEventRepository.getValue(), (SdkThemeRepository) this.container.sdkThemeRepository.getValue(), (SuccessUrlRepository) this.container.successUrlRepository.getValue());
            case 21:
                // Two distinct BankAppRepository instances are made, one before and one after the
                // MapLookup over paymentMethodsMap.
                return new PaymentMethodRepositories(new BankAppRepository(), new MapLookup(9, this.container.paymentMethodsMap), new BankAppRepository());
            case 22:
                return new SuccessUrlRepository((SuccessUrlDataSource) this.container.successUrlDataSource.getValue());
            case 23:
                // All six holders are resolved and null-checked before construction, so this call
                // fetches each value and a null from any of them throws; the coordinator is then
                // built without arguments.
                DataRepositoryHolder setActivePurchaseUseCase = (DataRepositoryHolder) this.container.dataRepositoryHolder.getValue();
                ObservePurchaseResultUseCase observePurchaseResultUseCase = (ObservePurchaseResultUseCase) this.container.observePurchaseResultUseCase.getValue();
                // Local names follow the null-check messages: the data repository holder is
                // checked as setActivePurchaseUseCase and the payment repositories as
                // clearCachedPaymentDataUseCase.
                PaymentRepositories clearCachedPaymentDataUseCase = (PaymentRepositories) this.container.paymentRepositories.getValue();
                PayActivityNavigator navigator = (PayActivityNavigator) this.container.payActivityNavigator.getValue();
                SdkThemeRepository sdkThemeRepository = (SdkThemeRepository) this.container.sdkThemeRepository.getValue();
                PaymentLogger paymentLogger = (PaymentLogger) this.container.paymentLogger.getValue();
                Intrinsics.checkNotNullParameter(setActivePurchaseUseCase, "setActivePurchaseUseCase");
                Intrinsics.checkNotNullParameter(observePurchaseResultUseCase, "observePurchaseResultUseCase");
                Intrinsics.checkNotNullParameter(clearCachedPaymentDataUseCase, "clearCachedPaymentDataUseCase");
                Intrinsics.checkNotNullParameter(sdkThemeRepository, "sdkThemeRepository");
                Intrinsics.checkNotNullParameter(navigator, "payActivityNavigator");
                Intrinsics.checkNotNullParameter(paymentLogger, "logger");
                return new PayActivityCoordinator();
            case 24:
                return new PaymentSheetModel((GeneralAnalyticsParametersFactory) this.container.generalAnalyticsParametersFactory.getValue(), (PaymentMetricsReporter) this.container.paymentMetricsReporter.getValue());
            case 25:
                // appSessionHandler is cast to PaymentSessionHandler, the type that index 16
                // builds.
                return new PurchaseSessionRepository((PaymentSheetRepository) this.container.paymentSheetRepository.getValue(), (PaymentSessionHandler) this.container.appSessionHandler.getValue());
            case 26:
                return new PlaceholderHolder((UnusedPlaceholder) this.container.unusedPlaceholder.getValue());
            case 27:
                // The PurchaseFlow built here is the owner type that PurchaseResultHandler cases 0
                // and 1 read for its event logger, data and status repositories and navigator
                // holder.
                return new PurchaseFlow((NewCardPaymentInteractor) this.container.newCardPaymentInteractor.getValue(), (PaymentFlowFactory) this.container.paymentFlowFactory.getValue(), (PaymentStatusRepository) this.container.paymentStatusRepository.getValue(), (PaymentStatusChecker) this.container.paymentStatusChecker.getValue(), (PaymentEventRepository) this.container.paymentEventRepository.getValue(), (PaymentDataRepository) this.container.paymentDataRepository.getValue(), (PaymentNavigatorHolder) this.container.navigatorHolder.getValue(), (PurchaseEventLogger) this.container.purchaseEventLogger.getValue(), (PaymentLogger) this.container.paymentLogger.getValue());
            case 28:
                return new NewCardPaymentInteractor((ActivePurchaseStateRepository) this.container.paymentFlowRepositoryHolder.getValue(), (FailureUrlRepository) this.container.failureUrlRepository.getValue(), (PaymentLogger) this.container.paymentLogger.getValue(), (PaymentRepository) this.container.paymentRepository.getValue(), (PurchaseEventRepository) this.container.purchaseEventRepository.getValue(), (SdkThemeRepository) this.container.sdkThemeRepository.getValue(), (SuccessUrlRepository) this.container.successUrlRepository.getValue());
            default:
                return new SessionHolder((SessionManager) this.container.sessionManager.getValue());
        }
    }
}
