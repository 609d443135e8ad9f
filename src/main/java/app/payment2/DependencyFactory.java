/*
 * Builds one payment-module object per call, chosen by a fixed index. Each factory is a
 * zero-argument Kotlin function. invoke() switches on index, reads the inputs it needs from the
 * AppModule's fields through getValue(), casts them, and returns a new instance, or a
 * SharedPreferences object for index 11. Indices 0 to 28 have their own cases, and every other
 * value, negative ones included, builds an InstallationInfoSource. The factory keeps no state
 * beyond index and container.
 */
package app.payment2;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import payclient.PayClient;
import screens.ConfigScreenModel;

/**
 * One factory exists per index. Each call to invoke() builds a new object of the type chosen by index,
 * using the container's lazy values as inputs.
 */
public final class DependencyFactory extends Lambda implements Function0 {
    /**
     * Fixed for the factory's lifetime; it alone decides which branch of invoke() runs on every
     * call.
     */
    public final int index;
    /**
     * Read only inside invoke(), not at construction, so the module's values must be ready when
     * invoke() runs rather than when this factory is created.
     */
    public final AppModule container;

    public DependencyFactory(AppModule appModule, int index) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments, which matches
        // Function0.
        super(0);
        this.index = index;
        this.container = appModule;
    }

    // Builds the dependency selected by index from the module's lazy values
    @Override // Function0
    public final Object invoke() {
        // Each cast below throws ClassCastException if the container field holds another type.
        // There is no catch here, so such a failure, or one from getValue(), leaves invoke() as
        // thrown.
        switch (index) {
            case 0: {
                AppModule appModule = container;
                // Reads two container values and builds a new ServiceResponseMapper on each call.
                // Case 26 reads the container's serviceResponseMapper instead of calling this case
                // directly.
                return new ServiceResponseMapper((PurchaseStateSource) appModule.purchaseStateSource.getValue(), (BooleanMapper) appModule.booleanMapper.getValue());
            }
            case 1: {
                return new ConfigScreenModel((ScreenConfigSource) container.screenConfigSource.getValue());
            }
            case 2: {
                AppModule appModule = container;
                // Cases 2, 8 and 14 take the same two inputs, the analytics parameters factory and
                // the metrics reporter, yet build three different types.
                return new AnalyticsTracker((GeneralAnalyticsParametersFactory) appModule.generalAnalyticsParametersFactory.getValue(), (PaymentMetricsReporter) appModule.paymentMetricsReporter.getValue());
            }
            case 3: {
                return new ConfigInteractor((ConfigHolder) container.configHolder.getValue());
            }
            case 4: {
                return new CachedProductInteractor((CachedProductRepository) container.cachedProductRepository.getValue());
            }
            case 5: {
                // Cases 5, 9 and 10 each wrap the same purchaseUseCase value in a different source
                // type.
                return new PurchaseStatusSource((PurchaseUseCase) container.purchaseUseCase.getValue());
            }
            case 6: {
                return new StringMapInteractor((StringMapHolder) container.stringMapHolder.getValue());
            }
            case 7: {
                AppModule appModule = container;
                return new LoggingRepository((Repository) appModule.logStorage.getValue(), (PaymentLogger) appModule.paymentLogger.getValue());
            }
            case 8: {
                AppModule appModule = container;
                return new PaymentSheetModel((GeneralAnalyticsParametersFactory) appModule.generalAnalyticsParametersFactory.getValue(), (PaymentMetricsReporter) appModule.paymentMetricsReporter.getValue());
            }
            case 9: {
                return new PurchaseStateSource((PurchaseUseCase) container.purchaseUseCase.getValue());
            }
            case 10: {
                return new PurchaseResultSource((PurchaseUseCase) container.purchaseUseCase.getValue());
            }
            case 11: {
                // Returns the preferences object itself; Android gives back the same instance for
                // the same file name.
                return container.context.getSharedPreferences("PublicCertificatePrefs", Context.MODE_PRIVATE);
            }
            case 12: {
                return new SessionObserver((SessionStorage) container.sessionStorage.getValue());
            }
            case 13: {
                return new AcknowledgementStateMapper((PaymentLogger) container.paymentLogger.getValue());
            }
            case 14: {
                AppModule appModule = container;
                return new AnalyticsReporter((GeneralAnalyticsParametersFactory) appModule.generalAnalyticsParametersFactory.getValue(), (PaymentMetricsReporter) appModule.paymentMetricsReporter.getValue());
            }
            case 15: {
                // Gets the raw Android context rather than a container value, so it needs no other
                // dependency.
                return new DeviceInfoProvider(container.context);
            }
            case 16: {
                return new FallbackHostProvider((HostConfigSource) container.hostConfigSource.getValue());
            }
            case 17: {
                AppModule appModule = container;
                // Needs both the context and a DeviceInfoProvider. Case 15 builds that type, but
                // this case reads the one stored in the container.
                return new DeviceInfoCollector(appModule.context, (DeviceInfoProvider) appModule.deviceInfoProvider.getValue());
            }
            case 18: {
                return new AuthStateInteractor((AuthStateStore) container.authStateStore.getValue());
            }
            case 19: {
                AppModule appModule = container;
                // Reads eight values in one order and passes them in another: amountMapper goes
                // third and dateParser seventh. The constructor call below, not the order of the
                // reads, must match ProductDtoMapper's parameters.
                ProductTypeMapperImpl productTypeMapper = (ProductTypeMapperImpl) appModule.productTypeMapperImpl.getValue();
                PriceMapper priceMapper = (PriceMapper) appModule.priceMapper.getValue();
                AcknowledgementStateMapper acknowledgementStateMapper = (AcknowledgementStateMapper) appModule.acknowledgementStateMapper.getValue();
                DateParser dateParser = (DateParser) appModule.dateParser.getValue();
                SubscriptionInfoMapper subscriptionInfoMapper = (SubscriptionInfoMapper) appModule.subscriptionInfoMapper.getValue();
                PurchaseStatusMapper purchaseStatusMapper = (PurchaseStatusMapper) appModule.purchaseStatusMapper.getValue();
                AmountMapper amountMapper = (AmountMapper) appModule.amountMapper.getValue();
                PaymentLogger paymentLogger = (PaymentLogger) appModule.paymentLogger.getValue();
                return new ProductDtoMapper(productTypeMapper, priceMapper, amountMapper, purchaseStatusMapper, subscriptionInfoMapper, acknowledgementStateMapper, dateParser, paymentLogger);
            }
            case 20: {
                // Builds a new PayClient around the container's PurchaseResultSource on every
                // call, so two calls give interactors with separate clients.
                return new PayClientInteractor(new PayClient((PurchaseResultSource) container.purchaseResultSource.getValue()));
            }
            case 21: {
                AppModule appModule = container;
                return new PurchaseVerifier((PaymentRepositoryHolder) appModule.paymentRepositoryHolder.getValue(), (PublicKeyParser) appModule.publicKeyParser.getValue());
            }
            case 22: {
                return new SessionUpdater((SessionStorage) container.sessionStorage.getValue());
            }
            case 23: {
                // Every call gets its own new BankAppRepository.
                return new NetworkDependencies((InstallationInfoSource) container.installationInfoSource.getValue(), new BankAppRepository());
            }
            case 24: {
                AppModule appModule = container;
                // Case 16 builds a FallbackHostProvider, but this case reads the one held by the
                // container, along with the error mapper and the fallback host data source.
                return new CertificateFallbackExecutor((CertificateErrorMapper) appModule.certificateErrorMapper.getValue(), (FallbackHostProvider) appModule.fallbackHostProvider.getValue(), (FallbackHostDataSource) appModule.fallbackHostDataSource.getValue());
            }
            case 25: {
                return new PaymentInteractor((PaymentRepository) container.paymentRepository.getValue());
            }
            case 26: {
                AppModule appModule = container;
                // Combines a success mapper and an error mapper into one handler.
                return new ServiceResponseHandler((ServiceResponseMapper) appModule.serviceResponseMapper.getValue(), (ResponseErrorMapper) appModule.responseErrorMapper.getValue());
            }
            case 27: {
                return new AmountFormatter((AmountMapper) container.amountMapper.getValue());
            }
            case 28: {
                return new NavigationInteractor((PaymentNavigator) container.paymentNavigator.getValue());
            }
            // Reached for any index outside 0 to 28, so an unexpected index still returns an
            // object instead of throwing.
            default: {
                AppModule appModule = container;
                return new InstallationInfoSource((PurchaseUseCase) appModule.purchaseUseCase.getValue(), (InstallationIdProvider) appModule.installationIdStorage.getValue());
            }
        }
    }
}
