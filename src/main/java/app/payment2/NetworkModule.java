/*
 * Each container entry holds one NetworkModule with a fixed kind. When the entry is first asked
 * for, invoke builds that entry's object. Dependencies come through the container's lazy getValue
 * calls. Asking for one object can therefore build the entries it needs first, such as most of the
 * network stack for kind 9. Kinds that are not listed fall to the default branch.
 */
package app.payment2;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.rustore.sdk.pay.internal.network.ssl.CompositeX509TrustManagerApi24;

import javax.net.ssl.SSLSocketFactory;

/**
 * Builds the container's network, session, key and purchase-data dependencies that no other
 * factory builds, picked by kind (see AppModule).
 */
public final class NetworkModule extends Lambda implements Function0 {
    /**
     * Read at invoke time, not at construction, so entries may refer to each other in any order of
     * registration.
     */
    public final AppModule container;
    /**
     * Chooses the branch of invoke; it never changes after construction.
     */
    public final int kind;

    public NetworkModule(AppModule container, int kind) {
        // Arity 0 matches Function0, since invoke takes no argument.
        super(0);
        this.container = container;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AppModule container = this.container;
        switch (this.kind) {
            case 0:
                // The only kind built from settings alone, with no other container entry.
                return HostConfigSource.fromSettings();
            case 1:
                // getValue builds the host config source first if no one has asked for it yet.
                return new ClientConfig((HostConfigSource) container.hostConfigSource.getValue());
            case 2:
                return new TokenStore();
            case 3:
                return new AuthStateSource();
            case 4:
                return new AuthEventBus();
            case 5:
                return new FallbackHostDataSource();
            case 6:
                return new CertificateErrorMapper();
            case 7:
                return new DeviceIdProvider(container.context);
            case 8:
                // The socket factory comes from the shared trust manager, so clients built over it
                // share its trust rules.
                return ((CompositeX509TrustManagerApi24) container.trustManager.getValue()).socketFactory();
            case 9:
                // Needs seven container entries, and each getValue builds its entry on first use.
                // Asking for the API client can therefore build the whole network stack in one
                // call.
                return new RemoteApiClient((SdkInfoRepository) container.sdkInfoRepository.getValue(), (SSLSocketFactory) container.sslSocketFactory.getValue(),
                        (DeviceIdProvider) container.deviceIdProvider.getValue(), (AppInfoProvider) container.appInfoProvider.getValue(), (Logger) container.networkLogger.getValue(),
                        (ExceptionMapper) container.exceptionMapper.getValue(), (CertificateFallbackExecutor) container.certificateFallbackExecutor.getValue());
            case 10:
                return new SdkInfoRepository();
            case 11:
                return new Logger();
            case 12:
                return new ExceptionMapper();
            case 13:
                // The key cache lives in the container's SharedPreferences, so cached keys persist
                // across app runs.
                return new CachedPublicKeyDataSource((SharedPreferences) container.sharedPreferences.getValue());
            case 14:
                return new KeyMapper();
            case 15:
                return new PublicKeyDtoDeserializer();
            case 16:
                return new PublicKeyParser();
            case 17:
                return new PaymentRepositoryHolder((PublicKeyRepository) container.publicKeyRepository.getValue());
            case 18:
                return new ErrorMessageMapper();
            case 19:
                // The two deserializers are new on every build and are not shared through the
                // container.
                return new PurchaseRemoteDataSource((HttpClient) container.httpClient.getValue(), new PurchaseDtoDeserializer(), new PurchaseListDtoDeserializer());
            case 20:
                return new ProductTypeMapperImpl();
            case 21:
                return new PriceMapper();
            case 22:
                return new DateParser();
            case 23:
                return new SubscriptionInfoMapper();
            case 24:
                return new PurchaseStatusMapper();
            case 25:
                return new AmountMapper();
            case 26:
                // Bound to the shared purchase use case.
                return new AcknowledgementApi((PurchaseUseCase) container.purchaseUseCase.getValue());
            case 27:
                return new AcknowledgementMapper();
            case 28:
                return new SubscriptionsApi((PurchaseUseCase) container.purchaseUseCase.getValue());
            case 29:
                return new SubscriptionsRepository();
            case 30:
                return new SubscriptionPurchaseStatusMapper();
            case 31:
                return new PeriodMapper();
            case 32:
                return new PurchaseAvailabilityInteractor((SessionManager) container.sessionManager.getValue());
            case 33:
                // The repository and data source are built inline, so only this interactor holds
                // them.
                return new PurchaseActionInteractor(new PurchaseActionRepository(new PurchaseActionDataSource((HttpClient) container.httpClient.getValue())));
            case 34:
                // The store app chain is built inline over the app context, so no other entry
                // shares it.
                return new PurchaseAnalytics(new AnalyticsSdkInfo((SdkInfoRepository) container.sdkInfoRepository.getValue()),
                        new SandboxInfoProvider((TokenStore) container.tokenStore.getValue()),
                        new AnalyticsEventReporter((PurchaseUseCase) container.purchaseUseCase.getValue(), (Logger) container.networkLogger.getValue()),
                        new StoreAppInteractor(new StoreAppRepository(new StoreAppDataSource(container.context))), container.context);
            case 35: {
                // Fetched once and passed as two constructor arguments, so both parameters are the
                // same object.
                PurchaseActionInteractor actions = (PurchaseActionInteractor) container.purchaseActionInteractor.getValue();
                return new PayPurchaseInteractor((ProductInteractor) container.productInteractor.getValue(), (ProductRepository) container.productRepository.getValue(),
                        (AcknowledgementInteractor) container.acknowledgementInteractor.getValue(), (DataSourceMapper) container.dataSourceMapper.getValue(),
                        (PurchaseAvailabilityInteractor) container.purchaseAvailabilityInteractor.getValue(), actions, actions,
                        (PurchaseAnalytics) container.purchaseAnalytics.getValue(), (BackUrlRepository) container.backUrlRepository.getValue());
            }
            case 36:
                // The client wraps the purchase interactor built by case 35 through its container
                // entry.
                return new SdkClient((PayPurchaseInteractor) container.payPurchaseInteractor.getValue());
            case 38:
                return new NetworkConfig();
            default:
                // Kind 37, negative kinds and kinds above 38 all land here. container.sdkClient is
                // passed as it stands, without getValue, unlike every other case.
                return new SdkComponent(container.sdkClient);
        }
    }
}
