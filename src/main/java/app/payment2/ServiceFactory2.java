/*
 * Builds or fetches one payment-module value per call, chosen by a fixed index. As a zero-argument
 * Kotlin function, invoke() switches on index. Indices 0 to 28 have their own cases, and every
 * other value, negative ones included, builds a PaymentInfoSource. Most cases read their inputs
 * from the AppModule through getValue() and return a new object. Case 0 returns the core
 * component's client, and case 14 returns a list of resource texts. Anything thrown in any case
 * leaves invoke() as the same object through sneakyThrow.
 */
package app.payment2;

import kotlin.text.Charsets;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.collections.CollectionsKt;

import android.content.Context;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import core.CoreComponent;
import screens.PaymentScreenModel;
// ServiceFactory2's own classes under names that other factories use for different ones.
import app.payment2.sf2.PaymentStatusInteractor;
import app.payment2.sf2.PurchasesInteractor;

/**
 * Same scheme as DependencyFactory. index picks the case, and each call to invoke() builds or fetches
 * one value from the container.
 */
public final class ServiceFactory2 extends Lambda implements Function0 {
    /**
     * Fixed at construction; it selects the branch of invoke() on every call.
     */
    public final int index;
    /**
     * Read only inside invoke(), so its values must be ready when invoke() runs rather than when
     * this factory is created.
     */
    public final AppModule container;

    public ServiceFactory2(AppModule appModule, int index) {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.index = index;
        this.container = appModule;
    }

    // Builds the dependency selected by index from the module's lazy values
    @Override
    public final Object invoke() {
        // Wraps every case, so checked exceptions such as IOException from reading resources in
        // case 14 leave invoke() unchanged even though invoke() declares none.
        try {
            switch (index) {
                case 0: {
                    // Fetches the client from the CoreComponent instance obtained for this context
                    // instead of building a new object.
                    return CoreComponent.Companion.getInstance(container.context).client.getValue();
                }
                case 1: {
                    // Cases 1, 11, 16 and 20 each wrap the same paymentNavigator value in a
                    // different navigation type.
                    return new ScreenNavigator((PaymentNavigator) container.paymentNavigator.getValue());
                }
                case 2: {
                    // Combines the remote purchase source with the product mapper. Case 28 later
                    // wraps the container's productRepository in a ProductInteractor.
                    return new ProductRepository((PurchaseRemoteDataSource) container.purchaseRemoteDataSource.getValue(), (ProductDtoMapper) container.productDtoMapper.getValue());
                }
                case 3: {
                    return new PaymentAnalytics((GeneralAnalyticsParametersFactory) container.generalAnalyticsParametersFactory.getValue(), (PaymentMetricsReporter) container.paymentMetricsReporter.getValue());
                }
                case 4: {
                    // Needs the verifier, the message mapper and the logger. A failed cast or
                    // getValue() here also leaves through the outer catch.
                    return new PurchaseErrorHandler((PurchaseVerifier) container.purchaseVerifier.getValue(), (ErrorMessageMapper) container.errorMessageMapper.getValue(), (PaymentLogger) container.paymentLogger.getValue());
                }
                case 5: {
                    // Cases 5, 26 and the default each take the container's paymentRepository;
                    // this case also takes the payment methods source.
                    return new PaymentFlowInteractor((PaymentRepository) container.paymentRepository.getValue(), (PaymentMethodsSource) container.paymentMethodsSource.getValue());
                }
                case 6: {
                    return new DataSourceHolder3((PurchaseDataSource) container.localDataSource.getValue());
                }
                case 7: {
                    // Every build creates its own new BankAppRepository.
                    return new DataSourceHolder2((NetworkDependencies) container.networkDependencies.getValue(), new BankAppRepository());
                }
                case 8: {
                    ContextResourceProvider resourceProvider = (ContextResourceProvider) container.contextResourceProvider.getValue();

                    // Wraps a ContextResourceProvider, a type that case 24 also builds, as read
                    // back from the container.
                    return new ResourceInteractor(resourceProvider);
                }
                case 9: {
                    AppModule appModule = container;
                    // Reads eleven values, then passes them with platformInfoProvider before
                    // localeProvider and the raw context last. The constructor call, not the order
                    // of the reads, must match GeneralAnalyticsParametersFactory's parameters.
                    AppInfoProvider appInfoProvider = (AppInfoProvider) appModule.appInfoProvider.getValue();
                    DeviceIdProvider deviceIdProvider = (DeviceIdProvider) appModule.deviceIdProvider.getValue();
                    PaymentInfoSource paymentInfoSource = (PaymentInfoSource) appModule.paymentInfoSource.getValue();
                    AvailabilityChecker availabilityChecker = (AvailabilityChecker) appModule.availabilityChecker.getValue();
                    RepositoryHolder repositoryHolder = (RepositoryHolder) appModule.repositoryHolder.getValue();
                    SdkVersionProvider sdkVersionProvider = (SdkVersionProvider) appModule.sdkVersionProvider.getValue();
                    CachedProductRepository cachedProductRepository = (CachedProductRepository) appModule.cachedProductRepository.getValue();
                    ConnectionTypeProvider connectionTypeProvider = (ConnectionTypeProvider) appModule.connectionTypeProvider.getValue();
                    SessionIdProvider sessionIdProvider = (SessionIdProvider) appModule.sessionIdProvider.getValue();
                    LocaleProvider localeProvider = (LocaleProvider) appModule.localeProvider.getValue();
                    PlatformInfoProvider platformInfoProvider = (PlatformInfoProvider) appModule.platformInfoProvider.getValue();
                    return new GeneralAnalyticsParametersFactory(appInfoProvider, deviceIdProvider, paymentInfoSource, availabilityChecker, repositoryHolder, sdkVersionProvider, cachedProductRepository, connectionTypeProvider, sessionIdProvider, platformInfoProvider, localeProvider, appModule.context);
                }
                case 10: {
                    AppModule appModule = container;
                    HttpClient httpClient = (HttpClient) appModule.httpClient.getValue();
                    Deserializer deserializer = (Deserializer) appModule.deserializer.getValue();
                    Intrinsics.checkNotNullParameter(httpClient, "httpClient");
                    Intrinsics.checkNotNullParameter(deserializer, "deserializer");

                    return new PurchaseDataSource();
                }
                case 11: {
                    return new ResultNavigator((PaymentNavigator) container.paymentNavigator.getValue());
                }
                case 12: {
                    // Takes the same two analytics inputs as case 3, plus the ConfigHolder.
                    return new ConfigAnalytics((GeneralAnalyticsParametersFactory) container.generalAnalyticsParametersFactory.getValue(), (PaymentMetricsReporter) container.paymentMetricsReporter.getValue(), (ConfigHolder) container.configHolder.getValue());
                }
                case 13: {
                    // Passes eleven container values in one call. Java evaluates the arguments
                    // left to right, so each getValue() runs in that order before the constructor.
                    return new PaymentProcessor((SuccessUrlRepository) container.successUrlRepository.getValue(), (FailureUrlRepository) container.failureUrlRepository.getValue(), (PaymentUrlRepository) container.paymentUrlRepository.getValue(), (RepositoryHolder) container.repositoryHolder.getValue(), (PaymentModeRepository) container.paymentModeRepository.getValue(), (SessionIdProvider) container.sessionIdProvider.getValue(), (ProductInteractor) container.productInteractor.getValue(), (PaymentNavigatorHolder) container.navigatorHolder.getValue(), (PaymentAnalytics) container.paymentAnalytics.getValue(), (PaymentSettings) container.paymentSettings.getValue(), (PaymentLogger) container.paymentLogger.getValue());
                }
                case 14: {
                    // Reads the context once; each openRawResource below resolves an id through
                    // its Resources.
                    Context context = container.context;
                    // Reads every raw resource as UTF-8 text and keeps the non-empty ones
                    Iterable resourceIds = CollectionsKt.listOf(new Integer[]{2131689534, 2131689535, 2131689536, 2131689509,
                            2131689508, 2131689517, 2131689518, 2131689521, 2131689522, 2131689523, 2131689524,
                            2131689519, 2131689520, 2131689526, 2131689530, 2131689531, 2131689532, 2131689525,
                            2131689527, 2131689528, 2131689529, 2131689510, 2131689511, 2131689513, 2131689514,
                            2131689515, 2131689516, 2131689512, 2131689533, 2131689537, 2131689538});
                    // Presized to 31, the list's own size, because collectionSizeOrDefault returns
                    // a collection's size and uses 10 only for other iterables.
                    ArrayList texts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resourceIds, 10));
                    // Ids are read in list order, so texts keeps that order, and so does the
                    // filtered result.
                    for (Number number : (Iterable<Number>) resourceIds) {
                        // An id with no raw resource makes openRawResource throw
                        // Resources.NotFoundException, which leaves invoke() through the outer catch.
                        InputStream stream = context.getResources().openRawResource(number.intValue());
                        String text;
                        // Decodes the whole stream as UTF-8 with readText. On any failure, the
                        // catch closes the stream and rethrows.
                        try {
                            Intrinsics.checkNotNullExpressionValue(stream, "stream");
                            text = TextStreamsKt.readText(new InputStreamReader(stream, Charsets.UTF_8));
                        } catch (Throwable error) {
                            try {
                                // Rethrows the read error. The finally block closes the stream
                                // through closeFinally, which keeps the read error as the one
                                // thrown and attaches any close failure to it as suppressed.
                                throw error;
                            } finally {
                                CloseableKt.closeFinally(stream, error);
                            }
                        }
                        // Reached only after a successful read, so each stream is closed exactly
                        // once on either path.
                        stream.close();
                        texts.add(text);
                    }
                    ArrayList nonEmptyTexts = new ArrayList<>();
                    // Keeps texts longer than zero characters. An empty resource is dropped, but
                    // one holding only whitespace is kept. For example, a, empty and a single
                    // space give a and the space.
                    int size = texts.size();
                    int position = 0;
                    while (position < size) {
                        Object read = texts.get(position);
                        position++;
                        if (((String) read).length() > 0) {
                            nonEmptyTexts.add(read);
                        }
                    }
                    // Returns an ArrayList of Strings, which is empty if every resource was empty.
                    return nonEmptyTexts;
                }
                case 15: {
                    // Case 5 builds a PaymentFlowInteractor, this case wraps the container's one,
                    // and case 22 wraps the container's PaymentFlowHandler in a screen model.
                    return new PaymentFlowHandler((PaymentFlowInteractor) container.paymentFlowInteractor.getValue());
                }
                case 16: {
                    return new ExternalNavigator((PaymentNavigator) container.paymentNavigator.getValue());
                }
                case 17: {
                    return new LoggerHolder((PaymentLogger) container.paymentLogger.getValue());
                }
                case 18: {
                    // Case 6 builds a DataSourceHolder3, but this case reads the one stored in the
                    // container.
                    return new RepositoryHolder((DataSourceHolder3) container.dataSourceHolder3.getValue());
                }
                case 19: {
                    return new PurchasesInteractor((PurchasesRepository) container.purchasesRepository.getValue(), (PurchaseFilter) container.purchaseFilter.getValue());
                }
                case 20: {
                    return new PaymentNavigatorHolder((PaymentNavigator) container.paymentNavigator.getValue());
                }
                case 21: {
                    AppModule appModule = container;
                    DataRepositoryHolder setActivePurchaseUseCase = (DataRepositoryHolder) appModule.dataRepositoryHolder.getValue();
                    ObservePurchaseResultUseCase observePurchaseResultUseCase = (ObservePurchaseResultUseCase) appModule.observePurchaseResultUseCase.getValue();
                    PaymentRepositories clearCachedPaymentDataUseCase = (PaymentRepositories) appModule.paymentRepositories.getValue();
                    SdkThemeRepository sdkThemeRepository = (SdkThemeRepository) appModule.sdkThemeRepository.getValue();
                    PayActivityNavigator payActivityNavigator = (PayActivityNavigator) appModule.payActivityNavigator.getValue();
                    PaymentLogger logger = (PaymentLogger) appModule.paymentLogger.getValue();
                    Intrinsics.checkNotNullParameter(setActivePurchaseUseCase, "setActivePurchaseUseCase");
                    Intrinsics.checkNotNullParameter(observePurchaseResultUseCase, "observePurchaseResultUseCase");
                    Intrinsics.checkNotNullParameter(clearCachedPaymentDataUseCase, "clearCachedPaymentDataUseCase");
                    Intrinsics.checkNotNullParameter(sdkThemeRepository, "sdkThemeRepository");
                    Intrinsics.checkNotNullParameter(payActivityNavigator, "payActivityNavigator");
                    Intrinsics.checkNotNullParameter(logger, "logger");
                    return new PayActivityCoordinator();
                }
                case 22: {
                    return new PaymentScreenModel((PaymentFlowHandler) container.paymentFlowHandler.getValue());
                }
                case 23: {
                    return new SubscriptionsMapper((SubscriptionsApi) container.subscriptionsApi.getValue(), (SubscriptionsRepository) container.subscriptionsRepository.getValue());
                }
                case 24: {
                    // Needs the raw context alongside the resource cache.
                    return new ContextResourceProvider((ResourceCache) container.resourceCache.getValue(), container.context);
                }
                case 25: {
                    return new ClientInteractor((ClientHolder) container.clientHolder.getValue());
                }
                case 26: {
                    return new PaymentStatusInteractor((PaymentRepository) container.paymentRepository.getValue());
                }
                case 27: {
                    return new ErrorStateInteractor((ErrorStateSource) container.errorStateSource.getValue());
                }
                case 28: {
                    return new ProductInteractor((ProductRepository) container.productRepository.getValue());
                }
                default: {
                    // Reached for any index outside 0 to 28, so an unexpected index returns a
                    // PaymentInfoSource instead of throwing. Case 9 reads
                    // container.paymentInfoSource.
                    return new PaymentInfoSource((PaymentRepository) container.paymentRepository.getValue());
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Putting throw in front makes this catch end in a throw,
            // so invoke() needs no return after it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails. The thrown object is the same
        // one that was caught, with its type and stack trace intact.
        throw (T) thrown;
    }
}
