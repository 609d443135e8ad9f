package app.payment2;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.rustore.sdk.pay.internal.network.ssl.CompositeX509TrustManagerApi24;

import javax.net.ssl.SSLSocketFactory;

/**
 * Builds the container's network, session, key and purchase-data dependencies that no factory in
 * the files builds, picked by kind (see AppModule).
 */
public final class NetworkModule extends Lambda implements Function0 {
    public final AppModule container;
    public final int kind;

    public NetworkModule(AppModule container, int kind) {
        super(0);
        this.container = container;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AppModule c = this.container;
        switch (this.kind) {
            case 0:
                return HostConfigSource.fromSettings();
            case 1:
                return new ClientConfig((HostConfigSource) c.hostConfigSource.getValue());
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
                return new DeviceIdProvider(c.context);
            case 8:
                return ((CompositeX509TrustManagerApi24) c.trustManager.getValue()).socketFactory();
            case 9:
                return new RemoteApiClient((SdkInfoRepository) c.sdkInfoRepository.getValue(), (SSLSocketFactory) c.sslSocketFactory.getValue(),
                        (DeviceIdProvider) c.deviceIdProvider.getValue(), (AppInfoProvider) c.appInfoProvider.getValue(), (Logger) c.networkLogger.getValue(),
                        (ExceptionMapper) c.exceptionMapper.getValue(), (CertificateFallbackExecutor) c.certificateFallbackExecutor.getValue());
            case 10:
                return new SdkInfoRepository();
            case 11:
                return new Logger();
            case 12:
                return new ExceptionMapper();
            case 13:
                return new CachedPublicKeyDataSource((SharedPreferences) c.sharedPreferences.getValue());
            case 14:
                return new KeyMapper();
            case 15:
                return new PublicKeyDtoDeserializer();
            case 16:
                return new PublicKeyParser();
            case 17:
                return new PaymentRepositoryHolder((PublicKeyRepository) c.publicKeyRepository.getValue());
            case 18:
                return new ErrorMessageMapper();
            case 19:
                return new PurchaseRemoteDataSource((HttpClient) c.httpClient.getValue(), new PurchaseDtoDeserializer(), new PurchaseListDtoDeserializer());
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
                return new AcknowledgementApi((PurchaseUseCase) c.purchaseUseCase.getValue());
            case 27:
                return new AcknowledgementMapper();
            case 28:
                return new SubscriptionsApi((PurchaseUseCase) c.purchaseUseCase.getValue());
            case 29:
                return new SubscriptionsRepository();
            case 30:
                return new SubscriptionPurchaseStatusMapper();
            case 31:
                return new PeriodMapper();
            case 32:
                return new PurchaseAvailabilityInteractor((SessionManager) c.sessionManager.getValue());
            case 33:
                return new PurchaseActionInteractor(new PurchaseActionRepository(new PurchaseActionDataSource((HttpClient) c.httpClient.getValue())));
            case 34:
                return new PurchaseAnalytics(new AnalyticsSdkInfo((SdkInfoRepository) c.sdkInfoRepository.getValue()),
                        new SandboxInfoProvider((TokenStore) c.tokenStore.getValue()),
                        new AnalyticsEventReporter((PurchaseUseCase) c.purchaseUseCase.getValue(), (Logger) c.networkLogger.getValue()),
                        new StoreAppInteractor(new StoreAppRepository(new StoreAppDataSource(c.context))), c.context);
            case 35: {
                PurchaseActionInteractor actions = (PurchaseActionInteractor) c.purchaseActionInteractor.getValue();
                return new PayPurchaseInteractor((ProductInteractor) c.productInteractor.getValue(), (ProductRepository) c.productRepository.getValue(),
                        (AcknowledgementInteractor) c.acknowledgementInteractor.getValue(), (DataSourceMapper) c.dataSourceMapper.getValue(),
                        (PurchaseAvailabilityInteractor) c.purchaseAvailabilityInteractor.getValue(), actions, actions,
                        (PurchaseAnalytics) c.purchaseAnalytics.getValue(), (BackUrlRepository) c.backUrlRepository.getValue());
            }
            case 36:
                return new SdkClient((PayPurchaseInteractor) c.payPurchaseInteractor.getValue());
            case 38:
                return new NetworkConfig();
            default:
                return new SdkComponent(c.sdkClient);
        }
    }
}
