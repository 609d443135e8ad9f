/*
 * Supplies the plain objects the dependency container hands to its factories, one kind per
 * instance: each call to invoke switches on kind and constructs that object. Most kinds need
 * nothing, but a few read the container itself, either its context or values it resolves through
 * getValue, so those inputs must be ready before such a kind is invoked. Nothing is cached here:
 * each call builds a new object, and readers share a value only when whoever holds this function
 * keeps its first result. A kind outside 0 to 75 is accepted at construction and fails only when
 * invoked.
 */
package app.payment2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the container's leaf values that the factory cases read but no factory case constructs:
 * classes with nothing (or only the context or the purchase result source) to build them from.
 * kind picks the value; each comment names the factory cases that read it.
 */
public final class FactoryInputsModule extends Lambda implements Function0 {
    /**
     * Read only by kinds 9, 10 and 75, and only at call time, so those inputs are looked up when
     * invoke runs rather than when this function is made.
     */
    public final AppModule container;
    /**
     * Fixed for the life of the instance, so one instance always produces objects of the same
     * class.
     */
    public final int kind;

    public FactoryInputsModule(AppModule container, int kind) {
        super(0);
        this.container = container;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every case returns its object directly, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                // ServiceFactory cases 15 and 28: the payment method a started payment uses.
                return new PaymentMethodState();
            case 1:
                // DependencyFactory's default case: InstallationInfoSource's id provider.
                return new InstallationIdProvider();
            case 2:
                // DependencyFactory case 7: LoggingRepository's store.
                return new Repository();
            case 3:
                // DependencyFactory case 0: ServiceResponseMapper's mapper.
                return new BooleanMapper();
            case 4:
                // ServiceFactory2 case 13 and the ERIP view model.
                return new PaymentSettings();
            // A new signature factory is made on each call, so two providers built from this kind
            // share none.
            case 5:
                // DependencyFactory2 case 18: SdkEnvironment's signature provider.
                return new AppSignatureProvider(new AppSignatureFactory());
            case 6:
                // DependencyFactory2 case 19: the sink of the PaymentLogger every error path logs to.
                return new logoutput.LogSink();
            case 7:
                // ServiceFactory2 case 10.
                return new Deserializer();
            case 8:
                // DependencyFactory2 case 28, app.di.ServiceFactory case 10.
                return new ListHolder();
            // The purchase result source is fetched from the container and cast on each call; a
            // value of any other type fails here with a ClassCastException.
            case 9:
                // DependencyFactory2 case 28, ServiceFactory2 case 25.
                return new ClientHolder(new payclient.PayClient((PurchaseResultSource) this.container.purchaseResultSource.getValue()));
            // Captures the container's context as it stands at the time of the call.
            case 10:
                // DependencyFactory2 case 18.
                return new ContextHolder(this.container.context);
            case 11:
                // DependencyFactory case 18.
                return new AuthStateStore();
            case 12:
                // DependencyFactory2 case 12.
                return new BankAppFilter();
            case 13:
                // DependencyFactory2 case 20.
                return new CacheSerializer();
            case 14:
                // DependencyFactory2 case 20.
                return new CacheStorage();
            case 15:
                // ServiceProvider case 1.
                return new DiscountRepository();
            case 16:
                // ServiceFactory2 case 27.
                return new ErrorStateSource();
            case 17:
                // DependencyFactory2 case 11.
                return new HeadersProvider();
            case 18:
                // DependencyFactory2 case 11.
                return new HttpConfig();
            case 19:
                // ServiceFactory2 case 21, ServiceProvider case 23.
                return new ObservePurchaseResultUseCase();
            case 20:
                // DependencyFactory2 default case.
                return new PaymentMethodsCache();
            case 21:
                // ServiceFactory2 case 5.
                return new PaymentMethodsSource();
            case 22:
                // ServiceFactory2 case 13.
                return new PaymentModeRepository();
            case 23:
                // ServiceProvider case 25.
                return new PaymentSheetRepository();
            case 24:
                // ServiceFactory2 case 13.
                return new PaymentUrlRepository();
            case 25:
                // ServiceProvider cases 12 and 19.
                return new PurchaseDataStore();
            case 26:
                // ServiceProvider cases 12 and 19.
                return new PurchaseEventRepositoryHolder();
            case 27:
                // ServiceFactory case 22, ServiceFactory2 case 19.
                return new PurchaseFilter();
            case 28:
                // DependencyFactory2 case 23.
                return new PurchaseStore();
            case 29:
                // DependencyFactory2 case 23.
                return new PurchaseSyncPolicy();
            case 30:
                // ServiceFactory2 case 19.
                return new PurchasesRepository();
            case 31:
                // ServiceFactory2 case 24.
                return new ResourceCache();
            case 32:
                // DependencyFactory case 26.
                return new ResponseErrorMapper();
            case 33:
                // DependencyFactory2 case 10.
                return new ResponseParser();
            case 34:
                // DependencyFactory case 1.
                return new ScreenConfigSource();
            case 35:
                // DependencyFactory2 cases 9, 18, 28.
                return new SdkConfigSource();
            case 36:
                // DependencyFactory cases 12 and 22.
                return new SessionStorage();
            case 37:
                // ServiceProvider case 12.
                return new SubscriptionMapper();
            case 38:
                // DependencyFactory2 case 22.
                return new SubscriptionTariffMapper();
            case 39:
                // app.di.ServiceFactory case 2.
                return new AppVersionProvider();
            case 40:
                // ServiceProvider case 1, app.di.ServiceFactory case 10.
                return new PaymentOperationIdRepository();
            case 41:
                // app.di.ServiceFactory cases 14 and 22.
                return new PurchaseStateRepository();
            case 42:
                // app.di.ServiceFactory case 3.
                return new TokenProvider();
            case 43:
                // ServiceFactory case 1, DependencyFactory2 case 5.
                return new PaymentController();
            case 44:
                // DependencyFactory2 case 8.
                return new ProductsSource();
            case 45:
                // ServiceFactory cases 7, 8 and 23.
                return new LocalStorage();
            case 46:
                // ServiceFactory case 3.
                return new SessionStore();
            case 47:
                // ServiceFactory case 10.
                return new TokenRepository();
            case 48:
                // ServiceFactory case 5.
                return new NetworkSettings();
            case 49:
                // ServiceFactory case 12.
                return new BillingApi();
            case 50:
                // ServiceFactory case 13.
                return new PurchaseDtoMapper();
            case 51:
                // ServiceFactory case 14.
                return new BindingsStore();
            case 52:
                // ServiceFactory case 15.
                return new CardPaymentHandler();
            case 53:
                // ServiceFactory case 16.
                return new InvoiceRepository();
            case 54:
                // ServiceFactory case 21.
                return new PurchaseParamsBuilder();
            case 55:
                // ServiceFactory case 22.
                return new PurchasesApi();
            case 56:
                // ServiceFactory cases 13 and 25.
                return new PurchaseTypeMapper();
            case 57:
                // ServiceFactory case 27.
                return new AnalyticsSender();
            case 58:
                // ServiceFactory default case.
                return new StatusApi();
            case 59:
                // ServiceProvider case 26.
                return new UnusedPlaceholder();
            case 60:
                // ServiceFactory case 10.
                return new TokenRefresher();
            case 61:
                // ServiceFactory case 5, app.di.ServiceFactory case 2.
                return new UserAgentProvider();
            case 62:
                // ServiceFactory case 15.
                return new SbpPaymentHandler();
            case 63:
                // ServiceFactory case 16.
                return new InvoiceMapper();
            case 64:
                // ServiceFactory case 17.
                return new PaymentResponseParser();
            case 65:
                // ServiceFactory case 21.
                return new SubscriptionRepository();
            case 66:
                // ServiceFactory case 22.
                return new ConfirmPurchaseHandler();
            case 67:
                // ServiceFactory case 22.
                return new DeletePurchaseHandler();
            case 68:
                // app.di.ServiceFactory cases 14 and 22.
                return new PaymentResultMapper();
            case 69:
                // app.di.ServiceFactory case 22.
                return new PurchaseValidator();
            // Cases 70 to 72 each wrap a freshly made controller in its holder, so every holder
            // gets its own controller.
            case 70:
                // app.di.ServiceFactory case 5 (ComponentHolder slot 1).
                return new app.di.TertiaryControllerHolder(new TertiaryController());
            case 71:
                // app.di.ServiceFactory case 6 (ComponentHolder slot 2).
                return new app.di.SecondaryControllerHolder(new SecondaryController());
            case 72:
                // app.di.ServiceFactory case 8 (ComponentHolder slot 4).
                return new app.di.ServiceControllerHolder(new ServiceController());
            case 73:
                // ServiceFactory case 17.
                return new OrderApi();
            case 74:
                // app.di.ServiceFactory case 2.
                return new ConnectivityProvider();
            // Only the data source comes from the container. The cache and mapper are new on every
            // call, so repositories from separate calls keep separate caches.
            case 75:
                // ServiceFactory cases 11 and 28, ServiceProvider case 0, DependencyFactory2 case 27, app.di.ServiceFactory cases 16 and 24.
                return new PurchaseRepository((PurchaseDataSource) this.container.localDataSource.getValue(), new PurchaseCache(), new ApplicationPurchaseMapper());
            // Reached for any kind outside 0 to 75; for kind 76 the message reads No container
            // value of kind 76.
            default:
                throw new IllegalArgumentException("No container value of kind " + this.kind);
        }
    }
}
