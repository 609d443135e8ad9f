/*
 * Holds every SDK dependency as a SynchronizedLazy whose builder is a factory object made with
 * this container and a case number. A factory case reads the other dependencies it needs through
 * the same container, so reading one lazy can build a chain of others first; for example,
 * metricsClient builds purchaseUseCase and networkLogger. Callers reach the container through the
 * static instance: initialize must run first, after which the fields' getValue calls hand out the
 * shared objects. A later initialize swaps in a fresh container whose lazies all start unbuilt.
 */
package app.payment2;

import android.content.Context;

import java.util.Map;

import app.util.SynchronizedLazy;
import kotlin.collections.MapsKt;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

/**
 * The pay SDK's dependency container. Each field is a lazy dependency, named as its readers name
 * it and built on first read by the factory case that constructs its type.
 */
public final class AppModule {
    /** Null until initialize runs; the view models and the bridge throw RuStorePayClientNotCreated while it is. */
    public static AppModule instance;

    /**
     * Final and set once by the constructor; initialize passes its argument through unchanged and
     * does not check it for null.
     */
    public final Context context;

    // Handed to StringMapHolder and MapLookup as they are; nothing puts entries in them.
    public final Map stringMap = MapsKt.emptyMap();
    /**
     * Kotlin's emptyMap gives a read-only shared instance, so a put on either map throws
     * UnsupportedOperationException rather than adding an entry.
     */
    public final Map paymentMethodsMap = MapsKt.emptyMap();

    // Built by ServiceFactory.
    public final SynchronizedLazy contextProvider = new SynchronizedLazy(new ServiceFactory(this, 0));
    /**
     * A case number picks what invoke builds only within its own factory class:
     * certificateProvider here is ServiceFactory case 4, while trustManager is
     * app.di.ServiceFactory case 4, two unrelated builders. Each lazy also gets its own factory
     * object, so two lazies made with the same class and case would give two separate instances.
     * Changing a number here changes which type the field holds, and readers cast getValue to the
     * type they expect.
     */
    public final SynchronizedLazy certificateProvider = new SynchronizedLazy(new ServiceFactory(this, 4));
    public final SynchronizedLazy authRepository = new SynchronizedLazy(new ServiceFactory(this, 10));
    public final SynchronizedLazy purchaseInteractor = new SynchronizedLazy(new ServiceFactory(this, 11));
    public final SynchronizedLazy billingInteractor = new SynchronizedLazy(new ServiceFactory(this, 12));
    public final SynchronizedLazy purchaseMapper = new SynchronizedLazy(new ServiceFactory(this, 13));
    public final SynchronizedLazy eripPaymentInteractor = new SynchronizedLazy(new ServiceFactory(this, 15));
    public final SynchronizedLazy paymentApi = new SynchronizedLazy(new ServiceFactory(this, 24));
    public final SynchronizedLazy purchaseStatusChecker = new SynchronizedLazy(new ServiceFactory(this, 29));

    // Built by ServiceFactory2.
    public final SynchronizedLazy productRepository = new SynchronizedLazy(new ServiceFactory2(this, 2));
    public final SynchronizedLazy paymentAnalytics = new SynchronizedLazy(new ServiceFactory2(this, 3));
    public final SynchronizedLazy purchaseErrorHandler = new SynchronizedLazy(new ServiceFactory2(this, 4));
    public final SynchronizedLazy paymentFlowInteractor = new SynchronizedLazy(new ServiceFactory2(this, 5));
    public final SynchronizedLazy dataSourceHolder3 = new SynchronizedLazy(new ServiceFactory2(this, 6));
    public final SynchronizedLazy dataSourceHolder2 = new SynchronizedLazy(new ServiceFactory2(this, 7));
    /**
     * generalAnalyticsParametersFactory (ServiceFactory2 case 9) and paymentMetricsReporter
     * (DependencyFactory2 case 6) have the two types AnalyticsInteractor's constructor takes;
     * AnalyticsModule cases 2 to 5 build the providers that factory is described as taking.
     */
    public final SynchronizedLazy generalAnalyticsParametersFactory = new SynchronizedLazy(new ServiceFactory2(this, 9));
    public final SynchronizedLazy localDataSource = new SynchronizedLazy(new ServiceFactory2(this, 10));
    public final SynchronizedLazy signedCertificates = new SynchronizedLazy(new ServiceFactory2(this, 14));
    public final SynchronizedLazy paymentFlowHandler = new SynchronizedLazy(new ServiceFactory2(this, 15));
    public final SynchronizedLazy loggerHolder = new SynchronizedLazy(new ServiceFactory2(this, 17));
    public final SynchronizedLazy repositoryHolder = new SynchronizedLazy(new ServiceFactory2(this, 18));
    public final SynchronizedLazy navigatorHolder = new SynchronizedLazy(new ServiceFactory2(this, 20));
    public final SynchronizedLazy subscriptionsMapper = new SynchronizedLazy(new ServiceFactory2(this, 23));
    public final SynchronizedLazy contextResourceProvider = new SynchronizedLazy(new ServiceFactory2(this, 24));
    public final SynchronizedLazy productInteractor = new SynchronizedLazy(new ServiceFactory2(this, 28));
    public final SynchronizedLazy paymentInfoSource = new SynchronizedLazy(new ServiceFactory2(this, 29));

    // Built by DependencyFactory.
    public final SynchronizedLazy serviceResponseMapper = new SynchronizedLazy(new DependencyFactory(this, 0));
    public final SynchronizedLazy purchaseStatusSource = new SynchronizedLazy(new DependencyFactory(this, 5));
    public final SynchronizedLazy purchaseStateSource = new SynchronizedLazy(new DependencyFactory(this, 9));
    public final SynchronizedLazy purchaseResultSource = new SynchronizedLazy(new DependencyFactory(this, 10));
    public final SynchronizedLazy sharedPreferences = new SynchronizedLazy(new DependencyFactory(this, 11));
    public final SynchronizedLazy acknowledgementStateMapper = new SynchronizedLazy(new DependencyFactory(this, 13));
    public final SynchronizedLazy deviceInfoProvider = new SynchronizedLazy(new DependencyFactory(this, 15));
    public final SynchronizedLazy fallbackHostProvider = new SynchronizedLazy(new DependencyFactory(this, 16));
    public final SynchronizedLazy productDtoMapper = new SynchronizedLazy(new DependencyFactory(this, 19));
    public final SynchronizedLazy purchaseVerifier = new SynchronizedLazy(new DependencyFactory(this, 21));
    public final SynchronizedLazy networkDependencies = new SynchronizedLazy(new DependencyFactory(this, 23));
    public final SynchronizedLazy certificateFallbackExecutor = new SynchronizedLazy(new DependencyFactory(this, 24));
    public final SynchronizedLazy installationInfoSource = new SynchronizedLazy(new DependencyFactory(this, 29));

    // Built by DependencyFactory2.
    public final SynchronizedLazy publicKeyFetcher = new SynchronizedLazy(new DependencyFactory2(this, 1));
    public final SynchronizedLazy publicKeyRequestParams = new SynchronizedLazy(new DependencyFactory2(this, 2));
    public final SynchronizedLazy sessionRequester = new SynchronizedLazy(new DependencyFactory2(this, 4));
    public final SynchronizedLazy paymentMetricsReporter = new SynchronizedLazy(new DependencyFactory2(this, 6));
    public final SynchronizedLazy apiRequestExecutor = new SynchronizedLazy(new DependencyFactory2(this, 11));
    public final SynchronizedLazy remoteSessionClient = new SynchronizedLazy(new DependencyFactory2(this, 15));
    public final SynchronizedLazy billingSubscriptionMapper = new SynchronizedLazy(new DependencyFactory2(this, 16));
    public final SynchronizedLazy paymentLogger = new SynchronizedLazy(new DependencyFactory2(this, 19));
    public final SynchronizedLazy sessionManager = new SynchronizedLazy(new DependencyFactory2(this, 25));
    public final SynchronizedLazy paymentMethodsRepository = new SynchronizedLazy(new DependencyFactory2(this, 29));

    // Built by ServiceProvider.
    public final SynchronizedLazy purchaseEventLogger = new SynchronizedLazy(new ServiceProvider(this, 3));
    /**
     * purchaseEventLogger above (ServiceProvider case 3) is what the card binding success step
     * reads through its view model's container to log a saved card payment before the view model
     * handles it. ServiceProvider also builds purchaseFlow (case 27) further down.
     */
    public final SynchronizedLazy appVersionNameRepository = new SynchronizedLazy(new ServiceProvider(this, 8));
    public final SynchronizedLazy sdkVersionProvider = new SynchronizedLazy(new ServiceProvider(this, 9));
    public final SynchronizedLazy metricsDependencies = new SynchronizedLazy(new ServiceProvider(this, 14));
    public final SynchronizedLazy appInfoProvider = new SynchronizedLazy(new ServiceProvider(this, 15));
    public final SynchronizedLazy appSessionHandler = new SynchronizedLazy(new ServiceProvider(this, 16));
    public final SynchronizedLazy availabilityChecker = new SynchronizedLazy(new ServiceProvider(this, 17));
    public final SynchronizedLazy paymentFlowFactory = new SynchronizedLazy(new ServiceProvider(this, 20));
    public final SynchronizedLazy successUrlRepository = new SynchronizedLazy(new ServiceProvider(this, 22));
    public final SynchronizedLazy paymentSheetModel = new SynchronizedLazy(new ServiceProvider(this, 24));
    public final SynchronizedLazy purchaseSessionRepository = new SynchronizedLazy(new ServiceProvider(this, 25));
    public final SynchronizedLazy newCardPaymentInteractor = new SynchronizedLazy(new ServiceProvider(this, 28));
    public final SynchronizedLazy sessionHolder = new SynchronizedLazy(new ServiceProvider(this, 29));

    // Built by app.di.ServiceFactory.
    public final SynchronizedLazy componentHolder = new SynchronizedLazy(new app.di.ServiceFactory(this, 1));
    public final SynchronizedLazy requestHeadersFactory = new SynchronizedLazy(new app.di.ServiceFactory(this, 2));
    /**
     * app.di.ServiceFactory case 9. The metrics client built by AnalyticsModule case 0 reads it
     * from here, and the acknowledgement, agreement and analytics-event clients each hold a
     * PurchaseUseCase that sends their requests. Reading it may also build networkConfig, which
     * that case reads.
     */
    public final SynchronizedLazy purchaseUseCase = new SynchronizedLazy(new app.di.ServiceFactory(this, 9));
    public final SynchronizedLazy paymentRepositories = new SynchronizedLazy(new app.di.ServiceFactory(this, 10));
    public final SynchronizedLazy httpClient = new SynchronizedLazy(new app.di.ServiceFactory(this, 13));
    public final SynchronizedLazy dataRepositoryHolder = new SynchronizedLazy(new app.di.ServiceFactory(this, 23));
    public final SynchronizedLazy acknowledgementHandler = new SynchronizedLazy(new app.di.ServiceFactory(this, 25));
    public final SynchronizedLazy stringMapHolder = new SynchronizedLazy(new app.di.ServiceFactory(this, 26));
    public final SynchronizedLazy errorReporter = new SynchronizedLazy(new app.di.ServiceFactory(this, 27));
    public final SynchronizedLazy failureUrlRepository = new SynchronizedLazy(new app.di.ServiceFactory(this, 28));
    public final SynchronizedLazy localUserIdPreferences = new SynchronizedLazy(new app.di.ServiceFactory(this, 29));

    // Built by PaySheetModule: the pay sheet, its activity, its results and the deep link's dependencies.
    public final SynchronizedLazy configHolder = new SynchronizedLazy(new PaySheetModule(this, 0));
    public final SynchronizedLazy sdkThemeRepository = new SynchronizedLazy(new PaySheetModule(this, 1));
    public final SynchronizedLazy backUrlRepository = new SynchronizedLazy(new PaySheetModule(this, 2));
    public final SynchronizedLazy payActivityNavigator = new SynchronizedLazy(new PaySheetModule(this, 3));
    public final SynchronizedLazy controllerHolder = new SynchronizedLazy(new PaySheetModule(this, 4));
    public final SynchronizedLazy purchaseEventRepository = new SynchronizedLazy(new PaySheetModule(this, 5));
    public final SynchronizedLazy payResultRepository = new SynchronizedLazy(new PaySheetModule(this, 6));
    public final SynchronizedLazy payResultHandler = new SynchronizedLazy(new PaySheetModule(this, 7));
    public final SynchronizedLazy paymentNavigator = new SynchronizedLazy(new PaySheetModule(this, 8));
    /**
     * paymentMethodsLoader (case 9) is read by PaymentTask label 20 through AppModule.instance and
     * cast to PaymentMethodsLoader; its load result is then mapped with the label 120 task, so a
     * different type here breaks that cast.
     */
    public final SynchronizedLazy paymentMethodsLoader = new SynchronizedLazy(new PaySheetModule(this, 9));
    public final SynchronizedLazy selectedActionStore = new SynchronizedLazy(new PaySheetModule(this, 10));
    public final SynchronizedLazy paymentLauncherHolder = new SynchronizedLazy(new PaySheetModule(this, 12));
    public final SynchronizedLazy paymentFlowRepositoryHolder = new SynchronizedLazy(new PaySheetModule(this, 13));
    public final SynchronizedLazy purchaseContextHolder = new SynchronizedLazy(new PaySheetModule(this, 14));
    // The purchase flow that opens a created payment's page (ServiceProvider case 27).
    public final SynchronizedLazy purchaseFlow = new SynchronizedLazy(new ServiceProvider(this, 27));
    // Built by PaymentFlowModule (with the payment flows' lazies below): the card payment page's
    // rejection path.
    public final SynchronizedLazy cardPaymentInteractor = new SynchronizedLazy(new PaymentFlowModule(this, 7));
    // The payments made in other apps (bank pay apps), which PaymentCallbackHandler ends.
    public final SynchronizedLazy paymentHandler = new SynchronizedLazy(new PaymentFlowModule(this, 10));
    // The web sign-in's session store (over the token store) and its analytics.
    public final SynchronizedLazy webPaymentConfigStore = new SynchronizedLazy(new PaymentFlowModule(this, 11));
    /**
     * Declared among the payment-flow lazies but built by DependencyFactory2 case 24, so its
     * builder sits with that factory's other cases, not with PaymentFlowModule.
     */
    public final SynchronizedLazy authParams = new SynchronizedLazy(new DependencyFactory2(this, 24));

    // Built by NetworkModule: network, session, keys and the purchase data path behind the bridge.
    public final SynchronizedLazy hostConfigSource = new SynchronizedLazy(new NetworkModule(this, 0));
    /**
     * NetworkModule cases run without gaps from 0 to 38 across this group; sdkComponent and
     * networkConfig below close the run at 37 and 38.
     */
    public final SynchronizedLazy clientConfig = new SynchronizedLazy(new NetworkModule(this, 1));
    /**
     * tokenStore (case 2) feeds the config repository AnalyticsModule case 1 builds for
     * availabilityRepository, so reading that repository builds the token store first.
     */
    public final SynchronizedLazy tokenStore = new SynchronizedLazy(new NetworkModule(this, 2));
    public final SynchronizedLazy authStateSource = new SynchronizedLazy(new NetworkModule(this, 3));
    public final SynchronizedLazy authEventBus = new SynchronizedLazy(new NetworkModule(this, 4));
    public final SynchronizedLazy fallbackHostDataSource = new SynchronizedLazy(new NetworkModule(this, 5));
    public final SynchronizedLazy certificateErrorMapper = new SynchronizedLazy(new NetworkModule(this, 6));
    public final SynchronizedLazy deviceIdProvider = new SynchronizedLazy(new NetworkModule(this, 7));
    /**
     * sslSocketFactory, deviceIdProvider and sdkInfoRepository share their names with the
     * PurchaseUseCase fields SessionRequestTask reads to build each host call and its headers.
     */
    public final SynchronizedLazy sslSocketFactory = new SynchronizedLazy(new NetworkModule(this, 8));
    public final SynchronizedLazy remoteApiClient = new SynchronizedLazy(new NetworkModule(this, 9));
    public final SynchronizedLazy sdkInfoRepository = new SynchronizedLazy(new NetworkModule(this, 10));
    /**
     * networkLogger (case 11) is the logger the metrics client's EventDispatcher gets in
     * AnalyticsModule case 0.
     */
    public final SynchronizedLazy networkLogger = new SynchronizedLazy(new NetworkModule(this, 11));
    public final SynchronizedLazy exceptionMapper = new SynchronizedLazy(new NetworkModule(this, 12));
    public final SynchronizedLazy cachedPublicKeyDataSource = new SynchronizedLazy(new NetworkModule(this, 13));
    public final SynchronizedLazy keyMapper = new SynchronizedLazy(new NetworkModule(this, 14));
    public final SynchronizedLazy publicKeyDtoDeserializer = new SynchronizedLazy(new NetworkModule(this, 15));
    public final SynchronizedLazy publicKeyParser = new SynchronizedLazy(new NetworkModule(this, 16));
    public final SynchronizedLazy paymentRepositoryHolder = new SynchronizedLazy(new NetworkModule(this, 17));
    public final SynchronizedLazy errorMessageMapper = new SynchronizedLazy(new NetworkModule(this, 18));
    public final SynchronizedLazy purchaseRemoteDataSource = new SynchronizedLazy(new NetworkModule(this, 19));
    public final SynchronizedLazy productTypeMapperImpl = new SynchronizedLazy(new NetworkModule(this, 20));
    public final SynchronizedLazy priceMapper = new SynchronizedLazy(new NetworkModule(this, 21));
    public final SynchronizedLazy dateParser = new SynchronizedLazy(new NetworkModule(this, 22));
    public final SynchronizedLazy subscriptionInfoMapper = new SynchronizedLazy(new NetworkModule(this, 23));
    public final SynchronizedLazy purchaseStatusMapper = new SynchronizedLazy(new NetworkModule(this, 24));
    public final SynchronizedLazy amountMapper = new SynchronizedLazy(new NetworkModule(this, 25));
    /**
     * The acknowledgement types fit together through their constructors: AcknowledgementHandler
     * takes an AcknowledgementApi and an AcknowledgementMapper, and AcknowledgementInteractor
     * takes the handler and an AcknowledgementStateMapper. The lazies of those types are built by
     * three factories: this one (cases 26 and 27), app.di.ServiceFactory (25 and 17) and
     * DependencyFactory (13).
     */
    public final SynchronizedLazy acknowledgementApi = new SynchronizedLazy(new NetworkModule(this, 26));
    public final SynchronizedLazy acknowledgementMapper = new SynchronizedLazy(new NetworkModule(this, 27));
    public final SynchronizedLazy subscriptionsApi = new SynchronizedLazy(new NetworkModule(this, 28));
    public final SynchronizedLazy subscriptionsRepository = new SynchronizedLazy(new NetworkModule(this, 29));
    public final SynchronizedLazy subscriptionPurchaseStatusMapper = new SynchronizedLazy(new NetworkModule(this, 30));
    public final SynchronizedLazy periodMapper = new SynchronizedLazy(new NetworkModule(this, 31));
    public final SynchronizedLazy purchaseAvailabilityInteractor = new SynchronizedLazy(new NetworkModule(this, 32));
    public final SynchronizedLazy purchaseActionInteractor = new SynchronizedLazy(new NetworkModule(this, 33));
    public final SynchronizedLazy purchaseAnalytics = new SynchronizedLazy(new NetworkModule(this, 34));
    public final SynchronizedLazy payPurchaseInteractor = new SynchronizedLazy(new NetworkModule(this, 35));
    public final SynchronizedLazy sdkClient = new SynchronizedLazy(new NetworkModule(this, 36));
    // The SDK component the bridge reads.
    public final SynchronizedLazy sdkComponent = new SynchronizedLazy(new NetworkModule(this, 37));
    // app.di.ServiceFactory case 9 still reads it, though the use case no longer takes it.
    public final SynchronizedLazy networkConfig = new SynchronizedLazy(new NetworkModule(this, 38));
    // Factory cases that no lazy read yet: the trust manager, the key repository, acknowledgement, subscriptions.
    public final SynchronizedLazy trustManager = new SynchronizedLazy(new app.di.ServiceFactory(this, 4));
    /**
     * publicKeyRepository is DependencyFactory2 case 21, separate from publicKeyFetcher (case 1)
     * and publicKeyRequestParams (case 2) above; PaymentTask label 9 works on a
     * PublicKeyRequestParams owner and fetches through its request factory.
     */
    public final SynchronizedLazy publicKeyRepository = new SynchronizedLazy(new DependencyFactory2(this, 21));
    public final SynchronizedLazy acknowledgementInteractor = new SynchronizedLazy(new app.di.ServiceFactory(this, 17));
    // Reading it sends the sdkInfo metrics event once (initialize does).
    public final SynchronizedLazy sdkInfoEvent = new SynchronizedLazy(new app.di.ServiceFactory(this, 0));
    public final SynchronizedLazy dataSourceMapper = new SynchronizedLazy(new DependencyFactory2(this, 26));
    // The SBP bank picker's bank apps and the SBP payment of a picked bank.
    public final SynchronizedLazy dataSourceUseCase = new SynchronizedLazy(new DependencyFactory2(this, 0));
    /**
     * PurchaseScreensModule case 8; that factory's other cases, 0 to 7 and 9 to 11, belong to
     * lazies declared in the name-ordered block below.
     */
    public final SynchronizedLazy sbpPaymentFlow = new SynchronizedLazy(new PurchaseScreensModule(this, 8));

    // Built by PurchaseSheetModule: the product and subscription pay sheet, receipt e-mail, consent,
    // coupons and bonuses.
    public final SynchronizedLazy productPurchaseHolder = new SynchronizedLazy(new PurchaseSheetModule(this, 0));

    // No factory builds these; reading one throws until it is wired.
    public final SynchronizedLazy analyticsSender = new SynchronizedLazy(new FactoryInputsModule(this, 57));
    /**
     * Fields from here to whiteLabelHolder are ordered by name, not by builder, and mix several
     * factories: FactoryInputsModule cases numbered up to 75, PurchaseSheetModule,
     * PurchaseScreensModule, PaymentFlowModule, AnalyticsModule and one plain lambda. Each line's
     * constructor, not its position, tells which code builds it.
     */
    public final SynchronizedLazy appSignatureProvider = new SynchronizedLazy(new FactoryInputsModule(this, 5));
    public final SynchronizedLazy appVersionProvider = new SynchronizedLazy(new FactoryInputsModule(this, 39));
    public final SynchronizedLazy authStateStore = new SynchronizedLazy(new FactoryInputsModule(this, 11));
    public final SynchronizedLazy authUrlHolder = new SynchronizedLazy(new PurchaseSheetModule(this, 6));
    /**
     * Built by AnalyticsModule case 1, which returns a PaymentConfigRepository over a local source
     * over tokenStore; reading it builds tokenStore as well.
     */
    public final SynchronizedLazy availabilityRepository = new SynchronizedLazy(new AnalyticsModule(this, 1));
    public final SynchronizedLazy bankAppFilter = new SynchronizedLazy(new FactoryInputsModule(this, 12));
    public final SynchronizedLazy bankRepository = new SynchronizedLazy(new PurchaseScreensModule(this, 10));
    public final SynchronizedLazy bannerProviderHolder = new SynchronizedLazy(new PurchaseSheetModule(this, 9));
    public final SynchronizedLazy billingApi = new SynchronizedLazy(new FactoryInputsModule(this, 49));
    public final SynchronizedLazy bindingsStore = new SynchronizedLazy(new FactoryInputsModule(this, 51));
    public final SynchronizedLazy bonusToggleHandler = new SynchronizedLazy(new PurchaseSheetModule(this, 15));
    public final SynchronizedLazy booleanMapper = new SynchronizedLazy(new FactoryInputsModule(this, 3));
    public final SynchronizedLazy cacheSerializer = new SynchronizedLazy(new FactoryInputsModule(this, 13));
    public final SynchronizedLazy cacheStorage = new SynchronizedLazy(new FactoryInputsModule(this, 14));
    public final SynchronizedLazy cachedProductRepository = new SynchronizedLazy(new PurchaseSheetModule(this, 16));
    public final SynchronizedLazy cardPaymentHandler = new SynchronizedLazy(new FactoryInputsModule(this, 52));
    public final SynchronizedLazy clientHolder = new SynchronizedLazy(new FactoryInputsModule(this, 9));
    public final SynchronizedLazy configHolder2 = new SynchronizedLazy(new PaymentFlowModule(this, 12));
    public final SynchronizedLazy confirmPurchaseHandler = new SynchronizedLazy(new FactoryInputsModule(this, 66));
    /**
     * connectionTypeProvider, sessionIdProvider, localeProvider and platformInfoProvider come from
     * AnalyticsModule cases 2, 3, 4 and 5; each case constructs its provider with no arguments and
     * reads nothing from the container.
     */
    public final SynchronizedLazy connectionTypeProvider = new SynchronizedLazy(new AnalyticsModule(this, 2));
    public final SynchronizedLazy connectivityProvider = new SynchronizedLazy(new FactoryInputsModule(this, 74));
    public final SynchronizedLazy contextHolder = new SynchronizedLazy(new FactoryInputsModule(this, 10));
    /**
     * Built by an inline lambda rather than a factory case: it constructs a DateMapper with no
     * arguments and never touches the container.
     */
    public final SynchronizedLazy dateMapper = new SynchronizedLazy(() -> new DateMapper());
    public final SynchronizedLazy deletePurchaseHandler = new SynchronizedLazy(new FactoryInputsModule(this, 67));
    public final SynchronizedLazy deserializer = new SynchronizedLazy(new FactoryInputsModule(this, 7));
    public final SynchronizedLazy discountRepository = new SynchronizedLazy(new FactoryInputsModule(this, 15));
    public final SynchronizedLazy eripPaymentStore = new SynchronizedLazy(new PurchaseScreensModule(this, 3));
    public final SynchronizedLazy errorStateSource = new SynchronizedLazy(new FactoryInputsModule(this, 16));
    public final SynchronizedLazy failureUrlDataSource = new SynchronizedLazy(new PaymentFlowModule(this, 2));
    public final SynchronizedLazy featureFlagsHolder = new SynchronizedLazy(new PurchaseSheetModule(this, 10));
    public final SynchronizedLazy headersProvider = new SynchronizedLazy(new FactoryInputsModule(this, 17));
    public final SynchronizedLazy httpConfig = new SynchronizedLazy(new FactoryInputsModule(this, 18));
    public final SynchronizedLazy installationIdStorage = new SynchronizedLazy(new FactoryInputsModule(this, 1));
    public final SynchronizedLazy invoiceMapper = new SynchronizedLazy(new FactoryInputsModule(this, 63));
    public final SynchronizedLazy invoiceRepository = new SynchronizedLazy(new FactoryInputsModule(this, 53));
    public final SynchronizedLazy invoiceStore = new SynchronizedLazy(new PurchaseScreensModule(this, 2));
    public final SynchronizedLazy listHolder = new SynchronizedLazy(new FactoryInputsModule(this, 8));
    public final SynchronizedLazy localStorage = new SynchronizedLazy(new FactoryInputsModule(this, 45));
    public final SynchronizedLazy localeProvider = new SynchronizedLazy(new AnalyticsModule(this, 4));
    public final SynchronizedLazy logSink = new SynchronizedLazy(new FactoryInputsModule(this, 6));
    public final SynchronizedLazy logStorage = new SynchronizedLazy(new FactoryInputsModule(this, 2));
    /**
     * AnalyticsModule case 0 gives its EventDispatcher the io scheduler, purchaseUseCase and
     * networkLogger, so the first read builds those two lazies as well, on the reading thread.
     */
    public final SynchronizedLazy metricsClient = new SynchronizedLazy(new AnalyticsModule(this, 0));
    public final SynchronizedLazy networkSettings = new SynchronizedLazy(new FactoryInputsModule(this, 48));
    public final SynchronizedLazy observePurchaseResultUseCase = new SynchronizedLazy(new FactoryInputsModule(this, 19));
    public final SynchronizedLazy orderApi = new SynchronizedLazy(new FactoryInputsModule(this, 73));
    public final SynchronizedLazy otherHandlerProvider = new SynchronizedLazy(new PurchaseSheetModule(this, 2));
    public final SynchronizedLazy payRouter = new SynchronizedLazy(new PurchaseScreensModule(this, 5));
    public final SynchronizedLazy paymentConfig = new SynchronizedLazy(new PurchaseScreensModule(this, 9));
    public final SynchronizedLazy paymentController = new SynchronizedLazy(new FactoryInputsModule(this, 43));
    public final SynchronizedLazy paymentDataRepository = new SynchronizedLazy(new PaymentFlowModule(this, 6));
    public final SynchronizedLazy paymentEventRepository = new SynchronizedLazy(new PaymentFlowModule(this, 5));
    public final SynchronizedLazy paymentLinkStore = new SynchronizedLazy(new PurchaseScreensModule(this, 0));
    public final SynchronizedLazy paymentMethodState = new SynchronizedLazy(new FactoryInputsModule(this, 0));
    public final SynchronizedLazy paymentMethodsCache = new SynchronizedLazy(new FactoryInputsModule(this, 20));
    public final SynchronizedLazy paymentMethodsSource = new SynchronizedLazy(new FactoryInputsModule(this, 21));
    public final SynchronizedLazy paymentModeRepository = new SynchronizedLazy(new FactoryInputsModule(this, 22));
    public final SynchronizedLazy paymentOptionsProvider = new SynchronizedLazy(new PurchaseScreensModule(this, 7));
    public final SynchronizedLazy paymentRepository = new SynchronizedLazy(new PaymentFlowModule(this, 0));
    public final SynchronizedLazy paymentResponseParser = new SynchronizedLazy(new FactoryInputsModule(this, 64));
    public final SynchronizedLazy paymentResultMapper = new SynchronizedLazy(new FactoryInputsModule(this, 68));
    public final SynchronizedLazy paymentSettings = new SynchronizedLazy(new FactoryInputsModule(this, 4));
    public final SynchronizedLazy paymentSheetHolder = new SynchronizedLazy(new PurchaseSheetModule(this, 5));
    // Keeps the payment info (PaymentStepHandler case 26), dropping a pay app whose app is missing.
    public final SynchronizedLazy paymentExtrasHandler = new SynchronizedLazy(new DependencyFactory2(this, 28));
    public final SynchronizedLazy paymentSheetRepository = new SynchronizedLazy(new FactoryInputsModule(this, 23));
    public final SynchronizedLazy paymentState = new SynchronizedLazy(new PurchaseSheetModule(this, 4));
    public final SynchronizedLazy paymentStatusChecker = new SynchronizedLazy(new PaymentFlowModule(this, 4));
    public final SynchronizedLazy paymentStatusRepository = new SynchronizedLazy(new PaymentFlowModule(this, 3));
    public final SynchronizedLazy paymentUrlRepository = new SynchronizedLazy(new FactoryInputsModule(this, 24));
    public final SynchronizedLazy platformInfoProvider = new SynchronizedLazy(new AnalyticsModule(this, 5));
    public final SynchronizedLazy priceFormatterHolder = new SynchronizedLazy(new PurchaseSheetModule(this, 13));
    public final SynchronizedLazy paymentOperationIdRepository = new SynchronizedLazy(new FactoryInputsModule(this, 40));
    public final SynchronizedLazy productInfoProvider = new SynchronizedLazy(new PurchaseScreensModule(this, 6));
    public final SynchronizedLazy productsSource = new SynchronizedLazy(new FactoryInputsModule(this, 44));
    public final SynchronizedLazy purchaseDataStore = new SynchronizedLazy(new FactoryInputsModule(this, 25));
    public final SynchronizedLazy purchaseDtoMapper = new SynchronizedLazy(new FactoryInputsModule(this, 50));
    public final SynchronizedLazy purchaseEventRepositoryHolder = new SynchronizedLazy(new FactoryInputsModule(this, 26));
    public final SynchronizedLazy purchaseFilter = new SynchronizedLazy(new FactoryInputsModule(this, 27));
    public final SynchronizedLazy purchaseFlowRepository = new SynchronizedLazy(new PurchaseScreensModule(this, 11));
    public final SynchronizedLazy purchaseHolder = new SynchronizedLazy(new PurchaseSheetModule(this, 3));
    public final SynchronizedLazy purchaseParamsBuilder = new SynchronizedLazy(new FactoryInputsModule(this, 54));
    public final SynchronizedLazy purchaseRepository = new SynchronizedLazy(new FactoryInputsModule(this, 75));
    public final SynchronizedLazy purchaseStateRepository = new SynchronizedLazy(new FactoryInputsModule(this, 41));
    public final SynchronizedLazy purchaseStore = new SynchronizedLazy(new FactoryInputsModule(this, 28));
    public final SynchronizedLazy purchaseSyncPolicy = new SynchronizedLazy(new FactoryInputsModule(this, 29));
    public final SynchronizedLazy purchaseTypeMapper = new SynchronizedLazy(new FactoryInputsModule(this, 56));
    public final SynchronizedLazy purchaseValidator = new SynchronizedLazy(new FactoryInputsModule(this, 69));
    public final SynchronizedLazy purchasesApi = new SynchronizedLazy(new FactoryInputsModule(this, 55));
    public final SynchronizedLazy purchasesRepository = new SynchronizedLazy(new FactoryInputsModule(this, 30));
    public final SynchronizedLazy resourceCache = new SynchronizedLazy(new FactoryInputsModule(this, 31));
    public final SynchronizedLazy responseErrorMapper = new SynchronizedLazy(new FactoryInputsModule(this, 32));
    public final SynchronizedLazy responseParser = new SynchronizedLazy(new FactoryInputsModule(this, 33));
    public final SynchronizedLazy savedCardInteractorProvider = new SynchronizedLazy(new PaymentFlowModule(this, 9));
    public final SynchronizedLazy sberHandlerProvider = new SynchronizedLazy(new PurchaseSheetModule(this, 1));
    public final SynchronizedLazy sbpBindingInteractor = new SynchronizedLazy(new PurchaseScreensModule(this, 4));
    public final SynchronizedLazy sbpBindingRepository = new SynchronizedLazy(new PurchaseScreensModule(this, 1));
    public final SynchronizedLazy sbpPaymentHandler = new SynchronizedLazy(new FactoryInputsModule(this, 62));
    public final SynchronizedLazy screenConfigSource = new SynchronizedLazy(new FactoryInputsModule(this, 34));
    public final SynchronizedLazy sdkConfigSource = new SynchronizedLazy(new FactoryInputsModule(this, 35));
    public final SynchronizedLazy secondaryControllerHolder = new SynchronizedLazy(new FactoryInputsModule(this, 71));
    public final SynchronizedLazy serviceControllerHolder = new SynchronizedLazy(new FactoryInputsModule(this, 72));
    public final SynchronizedLazy sessionIdProvider = new SynchronizedLazy(new AnalyticsModule(this, 3));
    public final SynchronizedLazy sessionStorage = new SynchronizedLazy(new FactoryInputsModule(this, 36));
    public final SynchronizedLazy sessionStore = new SynchronizedLazy(new FactoryInputsModule(this, 46));
    public final SynchronizedLazy sheetFactoryHolder = new SynchronizedLazy(new PurchaseSheetModule(this, 11));
    public final SynchronizedLazy statusApi = new SynchronizedLazy(new FactoryInputsModule(this, 58));
    public final SynchronizedLazy subscriptionMapper = new SynchronizedLazy(new FactoryInputsModule(this, 37));
    public final SynchronizedLazy subscriptionRepository = new SynchronizedLazy(new FactoryInputsModule(this, 65));
    public final SynchronizedLazy subscriptionTariffMapper = new SynchronizedLazy(new FactoryInputsModule(this, 38));
    public final SynchronizedLazy successUrlDataSource = new SynchronizedLazy(new PaymentFlowModule(this, 1));
    public final SynchronizedLazy tariffMapperHolder = new SynchronizedLazy(new PurchaseSheetModule(this, 14));
    public final SynchronizedLazy tertiaryControllerHolder = new SynchronizedLazy(new FactoryInputsModule(this, 70));
    public final SynchronizedLazy tokenProvider = new SynchronizedLazy(new FactoryInputsModule(this, 42));
    public final SynchronizedLazy tokenRefresher = new SynchronizedLazy(new FactoryInputsModule(this, 60));
    public final SynchronizedLazy tokenRepository = new SynchronizedLazy(new FactoryInputsModule(this, 47));
    public final SynchronizedLazy uiFactoryHolder = new SynchronizedLazy(new PurchaseSheetModule(this, 12));
    public final SynchronizedLazy unusedPlaceholder = new SynchronizedLazy(new FactoryInputsModule(this, 59));
    public final SynchronizedLazy userAgentProvider = new SynchronizedLazy(new FactoryInputsModule(this, 61));
    public final SynchronizedLazy whiteLabelHolder = new SynchronizedLazy(new PurchaseSheetModule(this, 8));

    /**
     * PurchaseSheetModule case 7, declared after the name-ordered block; productPurchaseHolder
     * (case 0) and that block's other PurchaseSheetModule fields use the same factory class.
     */
    public final SynchronizedLazy analyticsHolder = new SynchronizedLazy(new PurchaseSheetModule(this, 7));

    /**
     * Java runs every field initializer above before this body, so all lazies already exist, each
     * holding this, when context is assigned. That works only because no factory runs until a lazy
     * is read; a read during construction would see context still null.
     */
    public AppModule(Context context) {
        this.context = context;
    }

    /** The instance; RuStorePayClientNotCreated while initialize has not run. */
    public static AppModule require() {
        // Reads the static field once into a local so the null check and the return see the same
        // value even if initialize swaps the container in between.
        AppModule appModule = instance;
        if (appModule == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it");
        }
        return appModule;
    }

    /** Creates the container from a Context, makes it the instance the SDK reads and reports sdkInfo. */
    public static synchronized AppModule initialize(Context context) {
        // initialize is synchronized on the class, so concurrent calls run one at a time, but each
        // still makes a new container: a second call drops every dependency the first had built
        // and sends sdkInfo again. require is not synchronized and reads whichever container was
        // assigned last.
        instance = new AppModule(context);
        // The instance is assigned before this read, so any factory case that reaches the
        // container through the static field while building sdkInfo sees the new one; the value
        // returned is discarded.
        instance.sdkInfoEvent.getValue();
        // Returns the container just made, which is also what require hands out from now on, until
        // initialize runs again.
        return instance;
    }
}
