/*
 * Builds one dependency object per invoke call, choosing its type by factoryId and taking the
 * constructor arguments from the container through getValue(), so building one object can resolve
 * others first. Every case except 4 only reads the container and calls a constructor. Case 4 also
 * sets the process-wide CertificateModule, so it succeeds only on its first call. A few cases
 * resolve a dependency and then build their object without it.
 */
package app.payment2;

import android.content.Context;
import android.content.SharedPreferences;
import certificates.CertificateRepository;
import controllers.ControllerBinding;
import exceptions.AlreadyInitializedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import modules.CertificateModule;
import app.operators.SingleOperators;
import usecases.PurchaseInteractorAdapter;
// ServiceFactory's own classes under names that other factories use for different ones.
import app.payment2.sf.AnalyticsTracker;
import app.payment2.sf.NetworkClient;
import app.payment2.sf.PaymentStatusInteractor;
import app.payment2.sf.PurchaseFlow;
import app.payment2.sf.PurchaseInteractor;
import app.payment2.sf.PurchaseMapper;
import app.payment2.sf.PurchasesInteractor;

// Creates the container's dependencies; factoryId selects which one.
public final class ServiceFactory extends Lambda implements Function0 {
    /**
     * This is fixed at construction, so a given instance always builds the same kind of object;
     * ids 0 to 28 have their own cases and every other value falls to the default.
     */
    public final int factoryId;
    /**
     * The source of every dependency; each getValue() call resolves one from it.
     */
    public final AppModule container;

    public ServiceFactory(AppModule container, int factoryId) {
        super(0);
        this.factoryId = factoryId;
        this.container = container;
    }

    /**
     * Each call constructs a new object. For example, factoryId 7 yields a BindingsCache over the
     * container's localStorage, while 29 or -1 yields a PurchaseStatusChecker.
     */
    @Override
    public final Object invoke() {
        switch (this.factoryId) {
            case 0:
                return new ContextProvider(this.container.context);
            case 1:
                // The controller is resolved but not passed on.
                this.container.paymentController.getValue();
                return new ControllerBinding();
            case 2:
                SharedPreferences sharedPreferences = (SharedPreferences) this.container.sharedPreferences.getValue();
                return new PreferencesStorage(sharedPreferences);
            case 3:
                // Takes the session store, token store and auth repository, in that argument
                // order.
                return new AuthInterceptor((SessionStore) this.container.sessionStore.getValue(), (TokenStore) this.container.tokenStore.getValue(), (AuthRepository) this.container.authRepository.getValue());
            case 4: {
                // Creates the process-wide CertificateModule exactly once. The null check and the
                // assignment share one lock on SingleOperators.class, so two threads cannot both
                // create it, and any later call with id 4 throws AlreadyInitializedException.
                Context context = this.container.context;
                CertificateModule certificateModule;
                synchronized (SingleOperators.class) {
                    if (CertificateModule.instance != null) {
                        throw new AlreadyInitializedException();
                    }
                    certificateModule = CertificateModule.instance = new CertificateModule(context);
                }

                // The module's repository is a Lazy, so reading it here initializes the
                // certificate repository that the returned provider wraps.
                CertificateRepository certRepository = (CertificateRepository) ((Lazy) certificateModule.repository).getValue();
                return new CertificateProvider(certRepository);
            }
            case 5:
                // This is the sf package NetworkClient, built from purchaseUseCase, the context
                // provider, the network settings and the user agent provider.
                return new NetworkClient(
                        (PurchaseUseCase) this.container.purchaseUseCase.getValue(),
                        (ContextProvider) this.container.contextProvider.getValue(),
                        (NetworkSettings) this.container.networkSettings.getValue(),
                        (UserAgentProvider) this.container.userAgentProvider.getValue());
            case 6:
                // Takes the same pair as case 24, purchaseUseCase and then the certificate
                // provider.
                return new SecureRequestExecutor((PurchaseUseCase) this.container.purchaseUseCase.getValue(), (CertificateProvider) this.container.certificateProvider.getValue());
            case 7:
                // Cases 7, 8 and 23 all wrap the container's localStorage, each in a different
                // holder.
                return new BindingsCache((LocalStorage) this.container.localStorage.getValue());
            case 8:
                return new PurchasesCache((LocalStorage) this.container.localStorage.getValue());
            case 9:
                return new DeviceInfoProvider(this.container.context);
            case 10:
                return new AuthRepository((TokenRepository) this.container.tokenRepository.getValue(), (TokenRefresher) this.container.tokenRefresher.getValue());
            case 11:
                // The sf package PurchaseInteractor takes the product repository, purchase
                // repository, status checker and app info provider, in that order.
                return new PurchaseInteractor(
                        (ProductRepository) this.container.productRepository.getValue(),
                        (PurchaseRepository) this.container.purchaseRepository.getValue(),
                        (PurchaseStatusChecker) this.container.purchaseStatusChecker.getValue(),
                        (AppInfoProvider) this.container.appInfoProvider.getValue());
            case 12:
                return new BillingInteractor((BillingApi) this.container.billingApi.getValue(), (AuthRepository) this.container.authRepository.getValue(), (PaymentLogger) this.container.paymentLogger.getValue());
            case 13: {
                // The dependencies are resolved in one order but passed in another; the
                // constructor expects the dto mapper, amount, product type, purchase type and
                // date.
                PurchaseDtoMapper purchaseDtoMapper = (PurchaseDtoMapper) this.container.purchaseDtoMapper.getValue();
                PurchaseTypeMapper purchaseTypeMapper = (PurchaseTypeMapper) this.container.purchaseTypeMapper.getValue();
                AmountMapper amountMapper = (AmountMapper) this.container.amountMapper.getValue();
                ProductTypeMapperImpl productTypeMapper = (ProductTypeMapperImpl) this.container.productTypeMapperImpl.getValue();
                DateMapper dateMapper = (DateMapper) this.container.dateMapper.getValue();
                return new PurchaseMapper(purchaseDtoMapper,
                        amountMapper,
                        productTypeMapper,
                        purchaseTypeMapper,
                        dateMapper);
            }
            case 14:
                // These locals are declared without a block, so their names stay in scope for all
                // later cases and cannot be declared again there.
                HttpClient httpClient = (HttpClient) this.container.httpClient.getValue();
                BindingsStore bindingsStore = (BindingsStore) this.container.bindingsStore.getValue();
                PaymentMethodsRepository paymentRepository = (PaymentMethodsRepository) this.container.paymentMethodsRepository.getValue();
                return new BindingsInteractor(httpClient, bindingsStore, paymentRepository);
            case 15: {
                PaymentRepository paymentLoader = (PaymentRepository) this.container.paymentRepository.getValue();
                CardPaymentHandler cardPaymentHandler = (CardPaymentHandler) this.container.cardPaymentHandler.getValue();
                SbpPaymentHandler sbpPaymentHandler = (SbpPaymentHandler) this.container.sbpPaymentHandler.getValue();
                PaymentMethodState paymentMethodState = (PaymentMethodState) this.container.paymentMethodState.getValue();
                PurchaseStatusChecker purchaseStatusChecker = (PurchaseStatusChecker) this.container.purchaseStatusChecker.getValue();
                PurchaseEventRepository paymentEventTracker = (PurchaseEventRepository) this.container.purchaseEventRepository.getValue();
                PaymentLogger paymentLogger = (PaymentLogger) this.container.paymentLogger.getValue();
                // The argument order differs from the resolution order above: method state, SBP
                // handler, logger, payment loader, event tracker, status checker, card handler.
                return new EripPaymentInteractor(paymentMethodState,
                        sbpPaymentHandler,
                        paymentLogger,
                        paymentLoader,
                        paymentEventTracker,
                        purchaseStatusChecker,
                        cardPaymentHandler);
            }
            case 16:
                return new InvoiceInteractor((InvoiceRepository) this.container.invoiceRepository.getValue(),
                        (InvoiceMapper) this.container.invoiceMapper.getValue());
            case 17:
                return new InvoiceRemoteSource((PaymentApi) this.container.paymentApi.getValue(),
                        (PaymentResponseParser) this.container.paymentResponseParser.getValue(),
                        (OrderApi) this.container.orderApi.getValue());
            case 18:
                // The request factory is resolved but not passed on.
                this.container.purchaseUseCase.getValue();
                return new ApiRequestBuilder();
            case 19:
                return new ConfigApi((PurchaseUseCase) this.container.purchaseUseCase.getValue());
            case 20:
                // Wraps the container's purchaseInteractor, cast to the sf package type imported
                // above.
                return new PurchaseInteractorAdapter((PurchaseInteractor) this.container.purchaseInteractor.getValue());
            case 21:
                return new PurchaseFlow((PurchaseParamsBuilder) this.container.purchaseParamsBuilder.getValue(),
                        (SubscriptionRepository) this.container.subscriptionRepository.getValue(),
                        (BillingInteractor) this.container.billingInteractor.getValue());
            case 22:
                // The five dependencies are passed in constructor order, and the mapper is cast to
                // the sf package PurchaseMapper.
                return new PurchasesInteractor((PurchasesApi) this.container.purchasesApi.getValue(),
                        (PurchaseFilter) this.container.purchaseFilter.getValue(),
                        (ConfirmPurchaseHandler) this.container.confirmPurchaseHandler.getValue(),
                        (PurchaseMapper) this.container.purchaseMapper.getValue(),
                        (DeletePurchaseHandler) this.container.deletePurchaseHandler.getValue());
            case 23:
                return new UserPreferences((LocalStorage) this.container.localStorage.getValue());
            case 24:
                return new PaymentApi((PurchaseUseCase) this.container.purchaseUseCase.getValue(), (CertificateProvider) this.container.certificateProvider.getValue());
            case 25:
                // The mappers are resolved but not passed on.
                this.container.purchaseStatusMapper.getValue();
                this.container.purchaseTypeMapper.getValue();
                return new PurchaseStatusConverter();
            case 26:
                return new SessionInteractor((SessionManager) this.container.sessionManager.getValue(), (PaymentLogger) this.container.paymentLogger.getValue());
            case 27:
                // Builds the sf package AnalyticsTracker over the analytics sender.
                return new AnalyticsTracker((AnalyticsSender) this.container.analyticsSender.getValue());
            case 28: {
                // Shares the payment repository, method state, event repository and logger with
                // case 15, but takes the purchase repository in place of the payment handlers and
                // status checker.
                PaymentRepository paymentLoader = (PaymentRepository) this.container.paymentRepository.getValue();
                PurchaseRepository purchaseRepository = (PurchaseRepository) this.container.purchaseRepository.getValue();
                PaymentMethodState paymentMethodState = (PaymentMethodState) this.container.paymentMethodState.getValue();
                PurchaseEventRepository paymentEventTracker = (PurchaseEventRepository) this.container.purchaseEventRepository.getValue();
                PaymentLogger paymentLogger = (PaymentLogger) this.container.paymentLogger.getValue();
                return new PaymentStatusInteractor(paymentLoader,
                        purchaseRepository,
                        paymentMethodState,
                        paymentEventTracker,
                        paymentLogger);
            }
            default:
                // The fallback for every id not listed, including negatives; for example, 29
                // builds a checker over the container's status API.
                return new PurchaseStatusChecker((StatusApi) this.container.statusApi.getValue());
        }
    }
}
