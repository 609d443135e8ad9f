/*
 * A single-argument function whose behaviour is fixed by the label given at construction: invoke
 * switches on label, casts owner to the type that step needs and casts the argument to that step's
 * input. The steps fall into a few kinds. Some parse a Response body with org.json into DTO lists
 * or values. Some map DTOs to SDK model objects, some bind a state object onto a fragment's or
 * view holder's views, and others send analytics events, store values or post notifications. Two
 * steps build follow-up PaymentTask or ResponseTask objects with their own label numbers, and any
 * throwable leaves invoke as the original object through sneakyThrow.
 */
package app.payment;

import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.NoWhenBranchMatchedException;
import concurrency.SingleSchedulers;
import app.util.Result;
import kotlin.Unit;
import java.util.List;
import kotlin.collections.builders.MapBuilder;

import app.callback.PaymentCallback;
import app.installation.InstallationInfo;
import app.installation.VersionCode;
import logging.LogUtils;
import pigeon.purchase.PurchaseEventNotifier;
import plugin.PluginHolder;
import app.response.ResponseTask;
import app.runnable.DismissNotifier;
import scheduler.SchedulerProvider;
import single.SingleTransform;
import app.reactive.CallableOperation;
import app.text.StringUtils;
import app.payment2.BankAppRepository;

import app.payment2.AcknowledgementHandler;
import app.payment2.AcknowledgementMapper;
import app.payment2.AnonymousSessionInfo;
import app.payment2.AnonymousSessionStore;
import app.payment2.AppName;
import app.payment2.AppSignature;
import app.payment2.AuthParams;
import app.payment2.AuthSuccessHandler;
import app.payment2.BankApp;
import app.payment2.BankAppDto;
import app.payment2.DataSourceHolder2;
import app.payment2.BankAppsContent;
import app.payment2.BankSelector;
import app.payment2.BillingSubscriptionMapper;
import app.payment2.BindingStatusFragment;
import app.payment2.BooleanMapper;
import app.payment2.BooleanResult;
import app.payment2.CachedPublicKeyDataSource;
import app.payment2.CardPaymentAction;
import app.payment2.ErripPurchase;
import app.payment2.ChangeCardEvent;
import app.payment2.ChangeEvent;
import app.payment2.ChangeMethodEvent;
import app.payment2.ClientHolder;
import app.payment2.DataSourceMapper;
import app.payment2.DateParser;
import app.payment2.DefaultPaymentMethod;
import app.payment2.PaymentFragment;
import app.payment2.EmptyHandler;
import app.payment2.EripPaymentArgs;
import app.payment2.EripPaymentStore;
import app.payment2.EripPaymentViewModel;
import app.payment2.EripStartEvent;
import app.payment2.ErrorCallback;
import app.payment2.card.ErrorReporter;
import app.payment2.ErrorState;
import app.payment2.ErrorStateObj;
import app.payment2.GeneralAnalyticsParametersFactory;
import app.payment2.JsonHelper;
import app.payment2.KeyMapper;
import app.payment2.ListAdapterHolder;
import app.payment2.ListHolder;
import app.payment2.LoadingState;
import app.payment2.MobilePhonePaymentHandler;
import app.payment2.ModuleMarker;
import app.payment2.ModuleMarkerImpl;
import app.payment2.MultiTypeAdapter;
import app.payment2.NetworkDependencies;
import app.payment2.NoPaymentMethod;
import app.payment2.NoPurchase;
import app.payment2.OneTimeTariff;
import app.payment2.Variant;
import app.payment2.PaySheetViewHolder2;
import app.payment2.PaymentAction;
import app.payment2.PaymentCallbackBinder;
import app.payment2.PaymentBonus;
import app.payment2.PaymentCardDataSource;
import app.payment2.PaymentCardStore;
import app.payment2.PaymentClient;
import app.payment2.PaymentExtras;
import app.payment2.PaymentExtrasHandler;
import app.payment2.PaymentLinkStore;
import app.payment2.PaymentLogger;
import app.payment2.PaymentMarker;
import app.payment2.PaymentMarker2;
import app.payment2.PaymentMethodsContent;
import app.payment2.PaymentMethodsFragment;
import app.payment2.PaymentNavigator;
import app.payment2.PaymentQualifier;
import app.payment2.PaymentSheetHolder;
import app.payment2.PaymentSheetModel;
import app.payment2.PaymentState;
import app.payment2.PaymentViewModel;
import app.payment2.Placeholder2;
import app.payment2.PriceLabel;
import app.payment2.ProductDetails;
import app.payment2.ProductDto;
import app.payment2.ProductDto2;
import app.payment2.ProductDtoMapper;
import app.payment2.ProductInfo2;
import app.payment2.ProductLoadedEvent;
import app.payment2.ProductLoadedState;
import app.payment2.ProductMapper;
import app.payment2.ProductPurchase2;
import app.payment2.ProductRepository;
import app.payment2.ProductTypeMapper;
import app.payment2.ProductTypeMapperImpl;
import app.payment2.ProductViewHolder;
import app.payment2.ProductsHolder;
import app.payment2.ProductsMapper;
import app.payment2.ProductsState;
import app.payment2.PublicKeyDto;
import app.payment2.PublicKeyDtoDeserializer;
import app.payment2.PublicKeyEntry;
import app.payment2.PublicKeyFetcher;
import app.payment2.PublicKeyRepository;
import app.payment2.PublicKeyRequestParams;
import app.payment2.PurchaseCancelEvent;
import app.payment2.PurchaseErrorEvent;
import app.payment2.PurchaseErrorHandler;
import app.payment2.PurchaseFailEvent;
import app.payment2.PurchaseOffer;
import app.payment2.PurchaseResultEvent;
import app.payment2.PurchaseSuccessEvent;
import app.payment2.PurchaseUseCase;
import app.payment2.ReferenceHandler;
import app.payment2.Response;
import app.payment2.ResponseParser;
import app.payment2.SberBank;
import app.payment2.SberPaymentMethod;
import app.payment2.SbpBinding;
import app.payment2.SbpBindingViewModel;
import app.payment2.SbpPaymentAction;
import app.payment2.ScreenUpdateHandler;
import app.payment2.SdkHostHolder;
import app.payment2.ServiceResponseMapper;
import app.payment2.SessionConfig;
import app.payment2.SessionRequester;
import app.payment2.ShowErrorEvent;
import app.payment2.ShowProductsState;
import app.payment2.ShowStatusState;
import app.payment2.StateHolder;
import app.payment2.StatusViewHolder;
import app.payment2.SubscriptionDto;
import app.payment2.SubscriptionInfo2;
import app.payment2.SubscriptionInfoDto;
import app.payment2.SubscriptionPeriodDto;
import app.payment2.SubscriptionsMapper;
import app.payment2.SubscriptionsRepository;
import app.payment2.Variants;
import app.payment2.ViewState;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.rustore.sdk.pay.model.AmountLabel;
import ru.rustore.sdk.pay.model.BillingSubscription;
import ru.rustore.sdk.pay.model.Currency;
import ru.rustore.sdk.pay.model.Description;
import ru.rustore.sdk.pay.model.DeveloperPayload;
import ru.rustore.sdk.pay.model.GracePeriod;
import ru.rustore.sdk.pay.model.HoldPeriod;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.MainPeriod;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.PackageName;
import ru.rustore.sdk.pay.model.Price;
import ru.rustore.sdk.pay.model.Product;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PromoPeriod;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.SubscriptionInfo;
import ru.rustore.sdk.pay.model.SubscriptionPurchaseStatus;
import ru.rustore.sdk.pay.model.SubscriptionToken;
import ru.rustore.sdk.pay.model.Title;
import ru.rustore.sdk.pay.model.TrialPeriod;
import ru.rustore.sdk.pay.model.Url;

/**
 * Arity is fixed at one through super(1). Because label and owner are final and set only here, an
 * instance performs exactly one step against one owner for its whole life; another owner needs a
 * new instance.
 */
public final class PaymentStepHandler extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke. Values 0 through 28 each have a case; any other value,
     * negative ones included, runs the default branch that maps BankAppDto lists to BankApp
     * objects.
     */
    public final int label;
    /**
     * Receiver the selected step works on. Each branch casts it to a different type, for example
     * NetworkDependencies for labels 0 and 17 or PaymentExtrasHandler for 26, so a mismatched
     * label and owner pair fails with ClassCastException on the first invoke, not at construction.
     */
    public final Object owner;

    public PaymentStepHandler(int i, Object obj) {
        super(1);
        this.label = i;
        this.owner = obj;
    }

    /**
     * Used by label 24, which needs a PaymentClient owner. parse is static, so the requireNonNull
     * call only makes a null parser fail with NullPointerException before parsing. The same
     * pattern appears throughout invoke.
     */
    private final Object parseResponse(Object obj) throws JSONException {
        // The argument is cast before the null check, so a non-Response argument fails with
        // ClassCastException and a null one fails in Intrinsics with the parameter name response.
        Response response = (Response) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        ResponseParser parser = ((PaymentClient) this.owner).parser;
        String body = response.body;
        Objects.requireNonNull(parser);
        return ResponseParser.parse(body);
    }

    @Override
    public final Object invoke(Object obj) {
        // One try covers every branch. JSONException is checked, and invoke, as an implementation
        // of Function1, declares no exceptions, so the catch hands every throwable to sneakyThrow,
        // which rethrows the same object without wrapping; callers see the original type and stack
        // trace.
        try {
            switch (this.label) {
                // Turns a JSON string into InstallationInfo or null. The three keys
                // installationId, versionCode and installationDate are all required and read as
                // string, long and long.
                case 0: {
                    String data = (String) obj;
                    Intrinsics.checkNotNullParameter(data, "data");
                    BankAppRepository timeProvider = ((NetworkDependencies) this.owner).bankAppRepository;
                    Object result;
                    // Parse failures stay inside this branch: a malformed string or a missing or
                    // mistyped key becomes a failure value instead of escaping invoke. Example:
                    // {"installationId":"a","versionCode":5,"installationDate":100} yields
                    // InstallationInfo("a", VersionCode(5), 100), while the same text without
                    // versionCode yields null.
                    try {
                        JSONObject json = new JSONObject(data);
                        String installationId = json.getString("installationId");
                        Intrinsics.checkNotNullExpressionValue(installationId, "getString(INSTALLATION_ID_KEY)");
                        VersionCode versionCode = new VersionCode(json.getLong("versionCode"));
                        result = new InstallationInfo(installationId, versionCode, json.getLong("installationDate"));
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    // The successful value is stored directly in result, not wrapped, so the
                    // Failure check is the only thing telling the two outcomes apart before the
                    // cast.
                    return (InstallationInfo) (result instanceof kotlin.Result.Failure ? null : result);
                }
                case 1: {
                    // Only signals completion; the Unit argument carries no data. The callback is
                    // looked up through binder.host on every call, so one registered after this
                    // step was built is still used, and a null callback makes the step a no-op
                    // that still returns Unit.
                    Intrinsics.checkNotNullParameter((Unit) obj, "it");
                    PaymentCallback paymentCallback = ((PaymentCallbackBinder) this.owner).binder.host.callback;
                    if (paymentCallback != null) {
                        paymentCallback.onSuccess();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    // Parses a subscription list response into SubscriptionDto objects without
                    // converting dates or enum-like values; those strings stay exactly as they
                    // appear in the response.
                    Response response = (Response) obj;
                    Intrinsics.checkNotNullParameter(response, "response");
                    SubscriptionsRepository subscriptionsRepository = ((SubscriptionsMapper) this.owner).repository;
                    String body = response.body;
                    Objects.requireNonNull(subscriptionsRepository);
                    List subscriptions = CollectionsKt.createListBuilder();
                    // The body string must be an object whose body key is an array, and every
                    // element needs nested meta and subscription objects. Any missing required key
                    // or wrong type throws JSONException, which aborts the whole list rather than
                    // skipping one entry.
                    JSONArray jsonPurchases = new JSONObject(body).getJSONArray("body");
                    int length = jsonPurchases.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject jsonPurchase = jsonPurchases.getJSONObject(i);
                        JSONObject jsonMeta = jsonPurchase.getJSONObject("meta");
                        JSONObject jsonSubscription = jsonPurchase.getJSONObject("subscription");
                        String subscriptionToken = JsonHelper.optStringOrNull(jsonPurchase, "subscriptionToken");
                        // The token on the purchase object wins. Only when
                        // JsonHelper.optStringOrNull gives null is it read from the nested
                        // subscription object, where getString throws if the key is absent there
                        // too.
                        if (subscriptionToken == null) {
                            subscriptionToken = jsonSubscription.getString("subscriptionToken");
                        }
                        String purchaseId = jsonPurchase.getString("purchaseId");
                        Intrinsics.checkNotNullExpressionValue(purchaseId, "getString(PURCHASE_ID_KEY)");
                        String productId = jsonPurchase.getString("productId");
                        Intrinsics.checkNotNullExpressionValue(productId, "getString(PRODUCT_ID_KEY)");
                        String invoiceId = jsonPurchase.getString("invoiceId");
                        Intrinsics.checkNotNullExpressionValue(invoiceId, "getString(INVOICE_ID_KEY)");
                        // orderId and developerPayload are the only purchase-level fields read
                        // through optStringOrNull and may end up null; the other purchase fields
                        // are mandatory.
                        String orderId = JsonHelper.optStringOrNull(jsonPurchase, "orderId");
                        String purchaseType = jsonPurchase.getString("purchaseType");
                        Intrinsics.checkNotNullExpressionValue(purchaseType, "getString(PURCHASE_TYPE_KEY)");
                        String purchaseStatus = jsonPurchase.getString("purchaseStatus");
                        Intrinsics.checkNotNullExpressionValue(purchaseStatus, "getString(PURCHASE_STATUS_KEY)");
                        String description = jsonPurchase.getString("description");
                        Intrinsics.checkNotNullExpressionValue(description, "getString(DESCRIPTION_KEY)");
                        String purchaseTime = jsonPurchase.getString("purchaseTime");
                        Intrinsics.checkNotNullExpressionValue(purchaseTime, "getString(PURCHASE_TIME_KEY)");
                        // amount is read with getInt, so a value that is neither a number nor a
                        // numeric string throws JSONException.
                        int amount = jsonPurchase.getInt("amount");
                        String amountLabel = jsonPurchase.getString("amountLabel");
                        Intrinsics.checkNotNullExpressionValue(amountLabel, "getString(AMOUNT_LABEL_KEY)");
                        String currency = jsonPurchase.getString("currency");
                        Intrinsics.checkNotNullExpressionValue(currency, "getString(CURRENCY_KEY)");
                        String developerPayload = JsonHelper.optStringOrNull(jsonPurchase, "developerPayload");
                        // expirationDate and period come from the nested subscription object, not
                        // from the purchase object itself.
                        String expirationDate = jsonSubscription.getString("expirationDate");
                        Intrinsics.checkNotNullExpressionValue(expirationDate, "jsonSubscription.getStri\u2026TION_EXPIRATION_DATE_KEY)");
                        String period = jsonSubscription.getString("period");
                        Intrinsics.checkNotNullExpressionValue(period, "jsonSubscription.getStri\u2026(SUBSCRIPTION_PERIOD_KEY)");
                        Intrinsics.checkNotNullExpressionValue(subscriptionToken, "subscriptionToken");
                        // The sandbox flag is taken from meta. Argument order here must match
                        // SubscriptionDto's parameter order, since most neighbouring arguments are
                        // plain Strings and a swap would still compile.
                        subscriptions.add(new SubscriptionDto(purchaseId, productId, invoiceId, orderId, purchaseType, purchaseStatus, description, purchaseTime, amount, amountLabel, currency, developerPayload, expirationDate, period, subscriptionToken, jsonMeta.getBoolean("sandbox")));
                    }
                    // An empty body array gives an empty list; the built list is returned as the
                    // step's result.
                    return CollectionsKt.build(subscriptions);
                }
                case 3: {
                    // Maps ProductDto2 objects, the type the label 13 branch produces, into SDK
                    // Product objects in the same order.
                    List<ProductDto2> dtos = (List) obj;
                    Intrinsics.checkNotNullParameter(dtos, "products");
                    ProductMapper productMapper = ((ProductsHolder) this.owner).mapper;
                    // The list is presized with collectionSizeOrDefault, which uses the real size
                    // for a Collection and 10 only for other iterables.
                    ArrayList products = new ArrayList(CollectionsKt.collectionSizeOrDefault(dtos, 10));
                    for (ProductDto2 dto : dtos) {
                        // The mapper null checks run per element inside the loop, so an empty
                        // input list returns an empty list without touching the mapper at all.
                        Objects.requireNonNull(productMapper);
                        Intrinsics.checkNotNullParameter(dto, "dto");
                        ProductId productId = new ProductId(dto.productId);
                        ProductTypeMapperImpl typeMapper = productMapper.typeMapper;
                        String type = dto.type;
                        Objects.requireNonNull(typeMapper);
                        // The raw type string becomes a ProductType through the static
                        // ProductTypeMapperImpl.parse; the instance only serves the null check
                        // before it.
                        ProductType productType = ProductTypeMapperImpl.parse(type);
                        AmountLabel amountLabel = new AmountLabel(dto.amountLabel);
                        Number rawPrice = dto.price;
                        // price is optional. A present Number is truncated with intValue, so 199
                        // stays 199 and 99.9 would become Price(99); null stays null rather than
                        // becoming zero.
                        Price price = rawPrice != null ? new Price(rawPrice.intValue()) : null;
                        Currency currency = new Currency(dto.currency);
                        Url imageUrl = new Url(dto.imageUrl);
                        String rawPromoImageUrl = dto.promoImageUrl;
                        // promoImageUrl and description follow the same rule as price: a null DTO
                        // field gives a null wrapper in the Product, not a wrapper around null.
                        Url promoImageUrl = rawPromoImageUrl != null ? new Url(rawPromoImageUrl) : null;
                        Title title = new Title(dto.title);
                        String rawDescription = dto.description;
                        Description description = rawDescription != null ? new Description(rawDescription) : null;
                        SubscriptionInfoDto subscriptionInfoDto = dto.subscriptionInfo;
                        SubscriptionInfo subscriptionInfo;
                        // subscriptionInfo is null for products without it. When present, each
                        // period is converted in order, and one invalid period throws
                        // IllegalArgumentException that ends the whole mapping, so no partial
                        // product list is returned.
                        if (subscriptionInfoDto != null) {
                            Objects.requireNonNull(productMapper.periodMapper);
                            ArrayList periods = subscriptionInfoDto.periods;
                            ArrayList mappedPeriods = new ArrayList(CollectionsKt.collectionSizeOrDefault(periods, 10));
                            int size = periods.size();
                            for (int i = 0; i < size; i++) {
                                SubscriptionPeriodDto periodDto = (SubscriptionPeriodDto) periods.get(i);
                                String periodType = periodDto.period;
                                Integer periodPrice = periodDto.price;
                                String periodCurrency = periodDto.currency;
                                String duration = periodDto.duration;
                                Object period;
                                // String switch matching uses equals and is case sensitive, so
                                // "hold" falls to the default branch. A null period type throws
                                // NullPointerException before any case is tried.
                                switch (periodType) {
                                    // HOLD and GRACE carry only the duration; any price or
                                    // currency on those periods is dropped.
                                    case "HOLD":
                                        period = new HoldPeriod(duration);
                                        break;
                                    case "GRACE":
                                        period = new GracePeriod(duration);
                                        break;
                                    case "PROMO":
                                        // For priced periods the currency is checked before the
                                        // price, so a period lacking both reports the currency
                                        // message. A present price is unboxed with intValue.
                                        // Example: START with currency "RUB", price 100 and
                                        // duration "x" becomes PromoPeriod("x", "RUB", 100).
                                        if (periodCurrency == null) {
                                            throw new IllegalArgumentException("Currency is required for TRIAL period");
                                        }
                                        if (periodPrice == null) {
                                            throw new IllegalArgumentException("Price is required for TRIAL period");
                                        }
                                        period = new TrialPeriod(duration, periodCurrency, periodPrice.intValue());
                                        break;
                                    case "START":
                                        if (periodCurrency == null) {
                                            throw new IllegalArgumentException("Currency is required for PROMO period");
                                        }
                                        if (periodPrice == null) {
                                            throw new IllegalArgumentException("Price is required for PROMO period");
                                        }
                                        period = new PromoPeriod(duration, periodCurrency, periodPrice.intValue());
                                        break;
                                    // STANDARD becomes MainPeriod, with the same currency and
                                    // price requirements as the other priced periods.
                                    case "STANDARD":
                                        if (periodCurrency == null) {
                                            throw new IllegalArgumentException("Currency is required for MAIN period");
                                        }
                                        if (periodPrice == null) {
                                            throw new IllegalArgumentException("Price is required for MAIN period");
                                        }
                                        period = new MainPeriod(duration, periodCurrency, periodPrice.intValue());
                                        break;
                                    default:
                                        // The unrecognised raw value ends up in the message; for
                                        // example "TRIAL" is not among the cases and lands here.
                                        throw new IllegalArgumentException("Unknown period type: ".concat(periodDto.period));
                                }
                                mappedPeriods.add(period);
                            }
                            subscriptionInfo = new SubscriptionInfo(mappedPeriods);
                        } else {
                            subscriptionInfo = null;
                        }
                        products.add(new Product(productId, productType, amountLabel, price, currency, imageUrl, promoImageUrl, title, description, subscriptionInfo));
                    }
                    return products;
                }
                case 4: {
                    // Handles EripPaymentArgs. It records the order id for an ErripPurchase, emits
                    // the start event, reports a redirect metric, and stores the payment URL and
                    // purchase id.
                    EripPaymentArgs eripPaymentArgs = (EripPaymentArgs) obj;
                    Intrinsics.checkNotNullParameter(eripPaymentArgs, "paymentWithErip");
                    EripPaymentViewModel eripPaymentViewModel = (EripPaymentViewModel) this.owner;
                    PaymentMarker2 purchaseSource = (PaymentMarker2) eripPaymentViewModel.stateHolder.current;
                    // NoPurchase produces a logged error that is passed to handleError, but there
                    // is no return: the emit, metric and URL storage below run in this case as
                    // well. States other than NoPurchase and ErripPurchase skip both branches
                    // here.
                    if (purchaseSource instanceof NoPurchase) {
                        RuStorePaymentException.RuStorePaymentCommonException paymentError = new RuStorePaymentException.RuStorePaymentCommonException("Unsupported purchase type during purchase with ERIP.", null, 2, null);
                        PaymentLogger paymentLogger = eripPaymentViewModel.logger;
                        LogUtils.logError(paymentLogger.logUtils, paymentError);
                        eripPaymentViewModel.handleError(paymentError);
                    } else if (purchaseSource instanceof ErripPurchase) {
                        eripPaymentViewModel.invoiceStore.save(eripPaymentArgs.orderId);
                    }
                    eripPaymentViewModel.sbpBindingRepository.emit(EripStartEvent.instance);
                    EripPaymentStore eripPaymentStore = eripPaymentViewModel.orderStore;
                    // The state is read again instead of reusing purchaseSource, so the metric
                    // reflects whatever is current after the emit.
                    PaymentMarker2 purchaseSourceAfterStart = (PaymentMarker2) eripPaymentViewModel.stateHolder.current;
                    int productTypeCode;
                    if (purchaseSourceAfterStart instanceof NoPurchase) {
                        productTypeCode = 0;
                    } else {
                        // Any other PaymentMarker2 subtype throws NoWhenBranchMatchedException. A
                        // new subtype needs a branch both here and in the checks above.
                        if (!(purchaseSourceAfterStart instanceof ErripPurchase)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        productTypeCode = ProductTypeMapper.map(((ErripPurchase) purchaseSourceAfterStart).purchase.productType);
                    }
                    InvoiceId invoiceId = eripPaymentArgs.invoiceId;
                    PurchaseId purchaseId = eripPaymentArgs.purchaseId;
                    Objects.requireNonNull(eripPaymentStore);
                    // baseParams go in first, so the rustore_payment, invoiceId and purchaseId
                    // entries added afterwards replace any same-named entries from it.
                    MapBuilder paramMap = new MapBuilder();
                    paramMap.putAll(eripPaymentStore.parametersFactory.baseParams());
                    // A code of 0 means no product type, as for NoPurchase, and the
                    // rustore_payment key is then left out. Otherwise StringUtils.toLabel turns
                    // the code into the value sent.
                    if (productTypeCode != 0) {
                        paramMap.put("rustore_payment", StringUtils.toLabel(productTypeCode));
                    }
                    paramMap.put("invoiceId", invoiceId.getValue());
                    paramMap.put("purchaseId", purchaseId.getValue());
                    // The event is sent before the URL is stored, so an exception from the
                    // reporter escapes invoke and leaves the link store untouched.
                    eripPaymentStore.metricsReporter.sendEvent("PaySheetPaymentERIP.redirect.start", paramMap.build());
                    PaymentLinkStore paymentLinkStore = eripPaymentViewModel.resultChannel;
                    String url = eripPaymentArgs.url.getValue();
                    Objects.requireNonNull(paymentLinkStore);
                    Intrinsics.checkNotNullParameter(url, "url");
                    // URL and purchase id go into the same store held by resultChannel; the url is
                    // not checked beyond the null check.
                    paymentLinkStore.store.setUrl(url);
                    eripPaymentViewModel.resultChannel.store.setPurchaseId(eripPaymentArgs.purchaseId);
                    return Unit.INSTANCE;
                }
                case 5: {
                    Response response = (Response) obj;
                    // Extracts acknowledgementState from the nested body object. A missing body
                    // object throws JSONException; a missing state key gives whatever
                    // JsonHelper.optStringOrNull returns, and the caller must cope with that.
                    Intrinsics.checkNotNullParameter(response, "response");
                    AcknowledgementMapper acknowledgementMapper = ((AcknowledgementHandler) this.owner).mapper;
                    String jsonString = response.body;
                    Objects.requireNonNull(acknowledgementMapper);
                    Intrinsics.checkNotNullParameter(jsonString, "jsonString");
                    JSONObject body = new JSONObject(jsonString).getJSONObject("body");
                    Intrinsics.checkNotNullExpressionValue(body, "body");
                    return JsonHelper.optStringOrNull(body, "acknowledgementState");
                }
                case 6: {
                    // Maps each ProductDto through the owner's ProductDtoMapper, keeping input
                    // order. No null check guards the mapper, so a null mapper fails on the first
                    // element with NullPointerException, and an empty list returns without using
                    // it.
                    List<ProductDto> dtos = (List) obj;
                    Intrinsics.checkNotNullParameter(dtos, "listDto");
                    ProductDtoMapper productDtoMapper = ((ProductRepository) this.owner).mapper;
                    ArrayList products = new ArrayList(CollectionsKt.collectionSizeOrDefault(dtos, 10));
                    for (ProductDto productDto : dtos) {
                        products.add(productDtoMapper.map(productDto));
                    }
                    return products;
                }
                case 7: {
                    // Renders a ViewState into PaymentMethodsFragment. Every view field is
                    // null-checked, so a state delivered while a view is absent only skips that
                    // view; the rest of the state is still applied.
                    PaymentMethodsFragment paymentMethodsFragment = (PaymentMethodsFragment) this.owner;
                    ViewState viewState = (ViewState) obj;
                    Intrinsics.checkNotNullParameter(viewState, "state");
                    // LoadingState leaves every view as it is. ViewState subtypes other than the
                    // two handled below are ignored in the same way.
                    if (!(viewState instanceof LoadingState)) {
                        boolean isContent = viewState instanceof PaymentMethodsContent;
                        View footerContainer = paymentMethodsFragment.footerContainer;
                        // Content and error states mirror each other. Content hides
                        // footerContainer and shows container and methodsList; error hides those
                        // and every section container, then shows footerContainer.
                        if (isContent) {
                            PaymentMethodsContent paymentMethodsContent = (PaymentMethodsContent) viewState;
                            PriceLabel priceLabel = paymentMethodsContent.subscriptionTariff;
                            if (footerContainer != null) {
                                footerContainer.setVisibility(View.GONE);
                            }
                            View container = paymentMethodsFragment.container;
                            if (container != null) {
                                container.setVisibility(View.VISIBLE);
                            }
                            ListAdapterHolder listAdapterHolder = paymentMethodsFragment.adapter;
                            if (listAdapterHolder != null) {
                                List paymentMethods = paymentMethodsContent.paymentMethods;
                                Intrinsics.checkNotNullParameter(paymentMethods, "items");
                                // The payment method list goes to the adapter's differ through
                                // submitList. If the adapter is null the list is not shown, but
                                // the remaining views are still bound.
                                listAdapterHolder.differ.submitList(paymentMethods);
                            }
                            View methodsList = paymentMethodsFragment.methodsList;
                            if (methodsList != null) {
                                methodsList.setVisibility(View.VISIBLE);
                            }
                            View footerView = paymentMethodsFragment.footerView;
                            if (footerView != null) {
                                // The footer appears only for a OneTimeTariff price label; any
                                // other label, or none, hides it.
                                footerView.setVisibility(priceLabel instanceof OneTimeTariff ? View.VISIBLE : View.GONE);
                            }
                            // The button text defaults to a string resource formatted with
                            // amountLabel. When subscriptionTariff is non-null,
                            // JsonHelper.formatPrice replaces that text and the formatted default
                            // is discarded.
                            String priceText = paymentMethodsFragment.getString(2131755255, paymentMethodsContent.amountLabel.getValue());
                            Intrinsics.checkNotNullExpressionValue(priceText, "getString(R.string.sdk_p\u2026 state.amountLabel.value)");
                            if (priceLabel != null) {
                                Resources resources = paymentMethodsFragment.getResources();
                                Intrinsics.checkNotNullExpressionValue(resources, "resources");
                                priceText = JsonHelper.formatPrice(priceLabel, resources);
                            }
                            // The same text goes to the pay button and the three section labels,
                            // so all four show an identical price.
                            TextView payButton = paymentMethodsFragment.payButton;
                            if (payButton != null) {
                                payButton.setText(priceText);
                            }
                            TextView couponsLabel = paymentMethodsFragment.couponsLabel;
                            if (couponsLabel != null) {
                                couponsLabel.setText(priceText);
                            }
                            TextView bonusesLabel = paymentMethodsFragment.bonusesLabel;
                            if (bonusesLabel != null) {
                                bonusesLabel.setText(priceText);
                            }
                            TextView loyaltyLabel = paymentMethodsFragment.loyaltyLabel;
                            if (loyaltyLabel != null) {
                                loyaltyLabel.setText(priceText);
                            }
                            PaymentAction paymentAction = paymentMethodsContent.activeMethod;
                            boolean whiteLabelEnabled = paymentMethodsContent.whiteLabelEnabled;
                            // Section visibility depends on activeMethod and whiteLabelEnabled.
                            // Discount shows for CardPaymentAction, SbpPaymentAction,
                            // DefaultPaymentMethod, or SberPaymentMethod with white label; bonuses
                            // show only for SberPaymentMethod without white label. Example:
                            // SberPaymentMethod with whiteLabelEnabled false gives discount GONE
                            // and bonuses VISIBLE, and with true the two swap.
                            boolean isCardOrSbp = (paymentAction instanceof CardPaymentAction) || (paymentAction instanceof SbpPaymentAction);
                            boolean isSber = Intrinsics.areEqual(paymentAction, SberPaymentMethod.instance);
                            View discountContainer = paymentMethodsFragment.discountContainer;
                            if (discountContainer != null) {
                                discountContainer.setVisibility((isCardOrSbp || Intrinsics.areEqual(paymentAction, DefaultPaymentMethod.instance) || (isSber && whiteLabelEnabled)) ? View.VISIBLE : View.GONE);
                            }
                            View couponsContainer = paymentMethodsFragment.couponsContainer;
                            if (couponsContainer != null) {
                                // Coupons accept NoPaymentMethod or any PaymentQualifier subtype,
                                // while loyalty below matches only the PaymentQualifier.instance
                                // object by equality.
                                couponsContainer.setVisibility((Intrinsics.areEqual(paymentAction, NoPaymentMethod.instance) || (paymentAction instanceof PaymentQualifier)) ? View.VISIBLE : View.GONE);
                            }
                            View bonusesContainer = paymentMethodsFragment.bonusesContainer;
                            if (bonusesContainer != null) {
                                bonusesContainer.setVisibility((!isSber || whiteLabelEnabled) ? View.GONE : View.VISIBLE);
                            }
                            View loyaltyContainer = paymentMethodsFragment.loyaltyContainer;
                            if (loyaltyContainer != null) {
                                loyaltyContainer.setVisibility(Intrinsics.areEqual(paymentAction, PaymentQualifier.instance) ? View.VISIBLE : View.GONE);
                            }
                        } else if (viewState instanceof ErrorState) {
                            // In the error state every section and the list are hidden, then
                            // footerContainer is shown. Adapter contents and label text from an
                            // earlier content state are left as they were.
                            View container = paymentMethodsFragment.container;
                            if (container != null) {
                                container.setVisibility(View.GONE);
                            }
                            View methodsList = paymentMethodsFragment.methodsList;
                            if (methodsList != null) {
                                methodsList.setVisibility(View.GONE);
                            }
                            View discountContainer = paymentMethodsFragment.discountContainer;
                            if (discountContainer != null) {
                                discountContainer.setVisibility(View.GONE);
                            }
                            View couponsContainer = paymentMethodsFragment.couponsContainer;
                            if (couponsContainer != null) {
                                couponsContainer.setVisibility(View.GONE);
                            }
                            View bonusesContainer = paymentMethodsFragment.bonusesContainer;
                            if (bonusesContainer != null) {
                                bonusesContainer.setVisibility(View.GONE);
                            }
                            View loyaltyContainer = paymentMethodsFragment.loyaltyContainer;
                            if (loyaltyContainer != null) {
                                loyaltyContainer.setVisibility(View.GONE);
                            }
                            if (footerContainer != null) {
                                footerContainer.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    String host = (String) obj;
                    Intrinsics.checkNotNullParameter(host, "host");
                    PublicKeyRequestParams publicKeyRequestParams = (PublicKeyRequestParams) this.owner;
                    // A null owner passes the cast, so this check is what rejects it, before any
                    // task is built.
                    Objects.requireNonNull(publicKeyRequestParams);
                    // Two steps run in order. The host task runs on SchedulerProvider.io(), and
                    // the PaymentTask with label 9 then runs for the given host.
                    CallableOperation hostTask = new CallableOperation(SdkHostHolder.INSTANCE);
                    return new SingleTransform(SingleSchedulers.subscribeOn(hostTask, SchedulerProvider.io()), new PaymentTask(publicKeyRequestParams, 9, host), 1);
                }
                case 9: {
                    // Reads body.value as a boolean and wraps it in BooleanResult. A missing key,
                    // or a value that is neither a boolean nor a boolean string, throws
                    // JSONException.
                    Response response = (Response) obj;
                    Intrinsics.checkNotNullParameter(response, "response");
                    BooleanMapper booleanMapper = ((ServiceResponseMapper) this.owner).mapper;
                    String body = response.body;
                    Objects.requireNonNull(booleanMapper);
                    return new BooleanResult(new JSONObject(body).getJSONObject("body").getBoolean("value"));
                }
                case 10: {
                    // Binds the purchase header of BindingStatusFragment: logo, icon, title,
                    // subtitle and the optional offer footer.
                    BindingStatusFragment bindingStatusFragment = (BindingStatusFragment) this.owner;
                    PaymentMarker2 state = (PaymentMarker2) obj;
                    Intrinsics.checkNotNullParameter(state, "state");
                    // Only ErripPurchase states update the views; NoPurchase and any other state
                    // leave them unchanged.
                    if (!(state instanceof NoPurchase) && (state instanceof ErripPurchase)) {
                        View logoView = bindingStatusFragment.logoView;
                        if (logoView != null) {
                            // The logo is shown only when white label is off; whiteLabelEnabled
                            // true hides it.
                            logoView.setVisibility(!((ErripPurchase) state).whiteLabelEnabled ? View.VISIBLE : View.GONE);
                        }
                        ErripPurchase cardPurchase = (ErripPurchase) state;
                        ProductInfo2 productInfo = cardPurchase.purchase.purchaseInfo;
                        PurchaseOffer purchaseOffer = cardPurchase.offer;
                        ImageView iconView = bindingStatusFragment.iconView;
                        if (iconView != null) {
                            JsonHelper.loadImage(iconView, productInfo.getIcon().getValue(), 2131165424, bindingStatusFragment.getResources().getDimension(2131100230));
                        }
                        TextView titleView = bindingStatusFragment.titleView;
                        if (titleView != null) {
                            titleView.setText(productInfo.getTitle().getValue());
                        }
                        TextView subtitleView = bindingStatusFragment.subtitleView;
                        if (subtitleView != null) {
                            String subtitle;
                            // The subtitle resource depends on the ProductInfo2 subtype. A subtype
                            // other than SberBank or SubscriptionInfo2 throws
                            // NoWhenBranchMatchedException out of invoke after the logo, icon and
                            // title were already set.
                            if (productInfo instanceof SberBank) {
                                subtitle = bindingStatusFragment.getString(2131755248);
                            } else {
                                if (!(productInfo instanceof SubscriptionInfo2)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                subtitle = bindingStatusFragment.getString(2131755273);
                            }
                            subtitleView.setText(subtitle);
                        }
                        // Without an offer the footer is hidden. With one, the title is set and
                        // the footer shown, but the image is loaded only when imageUrl is
                        // non-null, so a null imageUrl leaves whatever image the footer icon
                        // already had.
                        if (purchaseOffer != null) {
                            TextView footerTitleView = bindingStatusFragment.footerTitleView;
                            if (footerTitleView != null) {
                                footerTitleView.setText(purchaseOffer.title);
                            }
                            Url footerImageUrl = purchaseOffer.imageUrl;
                            if (footerImageUrl != null) {
                                ImageView footerIconView = bindingStatusFragment.footerIconView;
                                if (footerIconView != null) {
                                    JsonHelper.loadImage(footerIconView, footerImageUrl.getValue(), 2131165442, 4);
                                }
                            }
                            View footerLayout = bindingStatusFragment.footerLayout;
                            if (footerLayout != null) {
                                footerLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            View footerLayout = bindingStatusFragment.footerLayout;
                            if (footerLayout != null) {
                                footerLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    // Ignores its Unit argument and reports a fixed card payment message through
                    // the owner's ErrorReporter.
                    Intrinsics.checkNotNullParameter((Unit) obj, "it");
                    ((ErrorReporter) this.owner).report("Error occurred during payment by card");
                    return Unit.INSTANCE;
                }
                case 12: {
                    PurchaseUseCase purchaseUseCase = (PurchaseUseCase) this.owner;
                    Response response = (Response) obj;
                    Intrinsics.checkNotNullParameter(response, "result");
                    // HTTP_BAD_REQUEST is 400, so any status from 400 up, such as 404 or 500,
                    // returns an ErrorCallback operation at once and no verification runs; 200 or
                    // 302 take the chain below.
                    if (response.code >= HttpURLConnection.HTTP_BAD_REQUEST) {
                        return new CallableOperation(new ErrorCallback(purchaseUseCase, response));
                    }
                    // The use case's signatureVerifier field is the PurchaseErrorHandler given to
                    // both chained tasks; it is null-checked once, before either task is created.
                    PurchaseErrorHandler errorHandler = purchaseUseCase.signatureVerifier;
                    Objects.requireNonNull(errorHandler);
                    // Order matters: the ResponseTask with label 7 runs first, then the
                    // PaymentTask with label 14 on the same response. The chain is moved onto
                    // SchedulerProvider.io() before it is returned.
                    SingleTransform chainedTask = new SingleTransform(new CallableOperation(new ResponseTask(errorHandler, 7, response)), new PaymentTask(errorHandler, 14, response), 1);
                    return SingleSchedulers.subscribeOn(chainedTask, SchedulerProvider.io());
                }
                case 13: {
                    Response response = (Response) obj;
                    Intrinsics.checkNotNullParameter(response, "response");
                    Placeholder2 placeholder = ((ProductsMapper) this.owner).placeholder;
                    String body = response.body;
                    Objects.requireNonNull(placeholder);
                    List products = CollectionsKt.createListBuilder();
                    // Parses a product list, and an empty body array gives an empty list.
                    // productId, type, amountLabel, currency, imageUrl and title are required
                    // strings; promoImageUrl and description are optional through optStringOrNull.
                    JSONArray jsonProducts = new JSONObject(body).getJSONArray("body");
                    int length = jsonProducts.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject jsonProduct = jsonProducts.getJSONObject(i);
                        String productId = jsonProduct.getString("productId");
                        Intrinsics.checkNotNullExpressionValue(productId, "getString(PRODUCT_ID_KEY)");
                        String type = jsonProduct.getString("type");
                        Intrinsics.checkNotNullExpressionValue(type, "getString(PRODUCT_TYPE_KEY)");
                        String amountLabel = jsonProduct.getString("amountLabel");
                        Intrinsics.checkNotNullExpressionValue(amountLabel, "getString(AMOUNT_LABEL_KEY)");
                        // price is null only when the key is absent. has also returns true for an
                        // explicit JSON null, and getInt then throws JSONException for it.
                        Integer price = jsonProduct.has("price") ? Integer.valueOf(jsonProduct.getInt("price")) : null;
                        String currency = jsonProduct.getString("currency");
                        Intrinsics.checkNotNullExpressionValue(currency, "getString(CURRENCY_KEY)");
                        String imageUrl = jsonProduct.getString("imageUrl");
                        Intrinsics.checkNotNullExpressionValue(imageUrl, "getString(IMAGE_URL_KEY)");
                        String promoImageUrl = JsonHelper.optStringOrNull(jsonProduct, "promoImageUrl");
                        String title = jsonProduct.getString("title");
                        Intrinsics.checkNotNullExpressionValue(title, "getString(TITLE_KEY)");
                        String description = JsonHelper.optStringOrNull(jsonProduct, "description");
                        JSONObject jsonSubscriptionInfo;
                        // Unlike price, subscriptionInfo counts as absent both when the key is
                        // missing and when it holds JSON null.
                        if (jsonProduct.has("subscriptionInfo") && !jsonProduct.isNull("subscriptionInfo")) {
                            jsonSubscriptionInfo = jsonProduct.getJSONObject("subscriptionInfo");
                        } else {
                            jsonSubscriptionInfo = null;
                        }
                        SubscriptionInfoDto subscriptionInfo;
                        if (jsonSubscriptionInfo != null) {
                            // When subscriptionInfo is present, its periods array is required.
                            // Each period needs period and duration; currency and price are
                            // optional here and are enforced only later, when the label 3 branch
                            // maps PROMO, START and STANDARD periods.
                            JSONArray jsonPeriods = jsonSubscriptionInfo.getJSONArray("periods");
                            ArrayList periods = new ArrayList();
                            int periodCount = jsonPeriods.length();
                            for (int j = 0; j < periodCount; j++) {
                                JSONObject periodObject = jsonPeriods.getJSONObject(j);
                                String period = periodObject.getString("period");
                                Intrinsics.checkNotNullExpressionValue(period, "periodObject.getString(PERIOD_TYPE_KEY)");
                                String duration = periodObject.getString("duration");
                                Intrinsics.checkNotNullExpressionValue(duration, "periodObject.getString(DURATION_KEY)");
                                String periodCurrency = JsonHelper.optStringOrNull(periodObject, "currency");
                                // Period price follows the same has-then-getInt rule as the
                                // product price.
                                periods.add(new SubscriptionPeriodDto(period, duration, periodCurrency, periodObject.has("price") ? Integer.valueOf(periodObject.getInt("price")) : null));
                            }
                            subscriptionInfo = new SubscriptionInfoDto(periods);
                        } else {
                            subscriptionInfo = null;
                        }
                        products.add(new ProductDto2(productId, type, amountLabel, price, currency, imageUrl, promoImageUrl, title, description, subscriptionInfo));
                    }
                    return CollectionsKt.build(products);
                }
                case 14: {
                    List<PublicKeyDto> keysDto = (List) obj;
                    Intrinsics.checkNotNullParameter(keysDto, "keysDto");
                    PublicKeyRepository publicKeyRepository = (PublicKeyRepository) this.owner;
                    KeyMapper keyMapper = publicKeyRepository.mapper;
                    // Runs in two passes: every DTO is validated and converted first, and only
                    // then are the keys cached. A blank id such as "" or "  " throws before any
                    // key is written, so a list with one bad id caches nothing.
                    ArrayList keys = new ArrayList(CollectionsKt.collectionSizeOrDefault(keysDto, 10));
                    for (PublicKeyDto publicKeyDto : keysDto) {
                        Objects.requireNonNull(keyMapper);
                        Intrinsics.checkNotNullParameter(publicKeyDto, "dto");
                        String id = publicKeyDto.id;
                        // StringsKt.isBlank treats whitespace-only ids as blank, as well as empty
                        // ones.
                        if (StringsKt.isBlank(id)) {
                            throw new IllegalStateException("Check failed.");
                        }
                        keys.add(new PublicKeyEntry(id, publicKeyDto.value));
                    }
                    CachedPublicKeyDataSource cachedPublicKeyDataSource = publicKeyRepository.cachedPublicKeyDataSource;
                    int size = keys.size();
                    for (int i = 0; i < size; i++) {
                        PublicKeyEntry publicKeyEntry = (PublicKeyEntry) keys.get(i);
                        Objects.requireNonNull(cachedPublicKeyDataSource);
                        Intrinsics.checkNotNullParameter(publicKeyEntry, "key");
                        // Each key opens its own editor and commits synchronously, so n keys cost
                        // n writes. The id is the preference name, so a key whose id is already
                        // cached overwrites the stored value.
                        SharedPreferences.Editor editor = cachedPublicKeyDataSource.prefs.edit();
                        editor.putString(publicKeyEntry.id, publicKeyEntry.value);
                        editor.commit();
                    }
                    return keys;
                }
                case 15: {
                    ProductsState productsState = (ProductsState) obj;
                    Intrinsics.checkNotNullParameter(productsState, "state");
                    ProductViewHolder productViewHolder = (ProductViewHolder) this.owner;
                    // Six ProductsState subtypes are handled and any other subtype changes
                    // nothing. ProductLoadedState shows the content with fixed resources for
                    // description, action icon and label, hides subscription, spinner and ribbon,
                    // then switches the holder to ShowProductsState.instance.
                    if (productsState instanceof ProductLoadedState) {
                        ProductLoadedState productLoadedState = (ProductLoadedState) productsState;
                        ProductDetails productDetails = productLoadedState.product.details;
                        View selectedView = productViewHolder.selectedView;
                        if (selectedView != null) {
                            // In this branch only selectedView depends on a state flag, the
                            // visible flag.
                            selectedView.setVisibility(productLoadedState.visible ? View.VISIBLE : View.GONE);
                        }
                        View contentView = productViewHolder.contentView;
                        if (contentView != null) {
                            contentView.setVisibility(View.VISIBLE);
                        }
                        View subscriptionView = productViewHolder.subscriptionView;
                        if (subscriptionView != null) {
                            subscriptionView.setVisibility(View.GONE);
                        }
                        View spinnerView = productViewHolder.spinnerView;
                        if (spinnerView != null) {
                            spinnerView.setVisibility(View.GONE);
                        }
                        View ribbonView = productViewHolder.ribbonView;
                        if (ribbonView != null) {
                            ribbonView.setVisibility(View.GONE);
                        }
                        ImageView iconView = productViewHolder.iconView;
                        if (iconView != null) {
                            JsonHelper.loadImage(iconView, productDetails.icon.getValue(), 2131165424, productViewHolder.getResources().getDimension(2131100230));
                        }
                        TextView titleView = productViewHolder.titleView;
                        if (titleView != null) {
                            titleView.setText(productDetails.title.getValue());
                        }
                        TextView descriptionView = productViewHolder.descriptionView;
                        if (descriptionView != null) {
                            descriptionView.setText(productViewHolder.getString(2131755173));
                        }
                        View actionView = productViewHolder.actionView;
                        if (actionView != null) {
                            actionView.setVisibility(View.VISIBLE);
                        }
                        ImageView actionIcon = productViewHolder.actionIcon;
                        if (actionIcon != null) {
                            actionIcon.setImageResource(2131165438);
                        }
                        TextView actionLabel = productViewHolder.actionLabel;
                        if (actionLabel != null) {
                            actionLabel.setText(2131755246);
                        }
                        productViewHolder.updateState(ShowProductsState.instance);
                    } else if (productsState instanceof ProductLoadedEvent) {
                        ProductLoadedEvent productLoadedEvent = (ProductLoadedEvent) productsState;
                        PurchaseOffer offer = productLoadedEvent.offer;
                        boolean enabled = productLoadedEvent.enabled;
                        ProductInfo2 productInfo = productLoadedEvent.purchase.purchaseInfo;
                        View selectedView = productViewHolder.selectedView;
                        if (selectedView != null) {
                            selectedView.setVisibility(enabled ? View.VISIBLE : View.GONE);
                        }
                        View contentView = productViewHolder.contentView;
                        if (contentView != null) {
                            contentView.setVisibility(!productLoadedEvent.hidden ? View.VISIBLE : View.GONE);
                        }
                        View subscriptionView = productViewHolder.subscriptionView;
                        if (subscriptionView != null) {
                            subscriptionView.setVisibility((!enabled || offer == null) ? View.GONE : View.VISIBLE);
                        }
                        View spinnerView = productViewHolder.spinnerView;
                        if (spinnerView != null) {
                            spinnerView.setVisibility(View.GONE);
                        }
                        ImageView iconView = productViewHolder.iconView;
                        if (iconView != null) {
                            JsonHelper.loadImage(iconView, productInfo.getIcon().getValue(), 2131165424, productViewHolder.getResources().getDimension(2131100230));
                        }
                        TextView titleView = productViewHolder.titleView;
                        if (titleView != null) {
                            titleView.setText(productInfo.getTitle().getValue());
                        }
                        TextView descriptionView = productViewHolder.descriptionView;
                        if (descriptionView != null) {
                            String description;
                            if (productInfo instanceof SberBank) {
                                description = productViewHolder.getString(2131755248);
                            } else {
                                // As in label 10, a ProductInfo2 subtype other than SberBank or
                                // SubscriptionInfo2 throws NoWhenBranchMatchedException after
                                // earlier views were already updated.
                                if (!(productInfo instanceof SubscriptionInfo2)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                description = productViewHolder.getString(2131755273);
                            }
                            descriptionView.setText(description);
                        }
                        View actionView = productViewHolder.actionView;
                        if (actionView != null) {
                            actionView.setVisibility(View.VISIBLE);
                        }
                        ImageView actionIcon = productViewHolder.actionIcon;
                        if (actionIcon != null) {
                            actionIcon.setImageResource(2131165438);
                        }
                        TextView actionLabel = productViewHolder.actionLabel;
                        if (actionLabel != null) {
                            actionLabel.setText(2131755246);
                        }
                        View ribbonView = productViewHolder.ribbonView;
                        if (ribbonView != null) {
                            ribbonView.setVisibility(productLoadedEvent.visible ? View.VISIBLE : View.GONE);
                        }
                        // bindOffer runs after every view is set and before updateState, with
                        // false as its second argument; the holder ends in the event's showState.
                        productViewHolder.bindOffer(offer, false);
                        productViewHolder.updateState(productLoadedEvent.showState);
                    } else if (productsState instanceof ShowErrorEvent) {
                        ShowErrorEvent showErrorEvent = (ShowErrorEvent) productsState;
                        // The remaining events delegate. ShowErrorEvent goes to bindProduct with
                        // the invoice id, no offer and both flags false; ChangeCardEvent goes
                        // there with the payment id, its offer, true and its checked flag.
                        productViewHolder.bindProduct(showErrorEvent.method, showErrorEvent.purchase.invoiceId, showErrorEvent.selected, null, false, false);
                    } else if (productsState instanceof ChangeCardEvent) {
                        ChangeCardEvent changeCardEvent = (ChangeCardEvent) productsState;
                        productViewHolder.bindProduct(changeCardEvent.method, changeCardEvent.purchase.paymentId, changeCardEvent.selected, changeCardEvent.offer, true, changeCardEvent.checked);
                    } else if (productsState instanceof ChangeEvent) {
                        ChangeEvent changeEvent = (ChangeEvent) productsState;
                        // ChangeEvent and ChangeMethodEvent go to bindSubscription. ChangeEvent
                        // passes loading false, no offer and false; ChangeMethodEvent passes its
                        // own loading flag, its offer and true.
                        productViewHolder.bindSubscription(changeEvent.method, changeEvent.selected, false, null, false);
                    } else if (productsState instanceof ChangeMethodEvent) {
                        ChangeMethodEvent changeMethodEvent = (ChangeMethodEvent) productsState;
                        productViewHolder.bindSubscription(changeMethodEvent.method, changeMethodEvent.selected, changeMethodEvent.loading, changeMethodEvent.offer, true);
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    Intrinsics.checkNotNullParameter((Unit) obj, "it");
                    AuthSuccessHandler authSuccessHandler = (AuthSuccessHandler) this.owner;
                    AuthParams authParams = authSuccessHandler.params;
                    // Sends payAuthSuccess with base parameters and rustore_payment fixed to "3",
                    // then replaces the current screen with a new PaymentFragment. The event goes
                    // out first, so with a null navigator the NullPointerException comes after the
                    // event was sent.
                    MapBuilder paramMap = new MapBuilder();
                    paramMap.putAll(authParams.factory.baseParams());
                    paramMap.put("rustore_payment", "3");
                    authParams.reporter.sendEvent("payAuthSuccess", paramMap.build());
                    PaymentNavigator paymentNavigator = authSuccessHandler.navigatorHolder.navigator;
                    Objects.requireNonNull(paymentNavigator);
                    // The same PaymentFragment is passed both as the new screen and to its update
                    // handler.
                    PaymentFragment paymentFragment = new PaymentFragment();
                    paymentNavigator.replaceScreen(paymentFragment, new ScreenUpdateHandler(paymentFragment, 0));
                    return Unit.INSTANCE;
                }
                case 17: {
                    Response response = (Response) obj;
                    Intrinsics.checkNotNullParameter(response, "response");
                    BankAppRepository bankAppRepository = ((NetworkDependencies) this.owner).bankAppRepository;
                    String body = response.body;
                    List bankApps = CollectionsKt.createListBuilder();
                    // Parses bank app entries. name, logoUrl, packageName and schema are all
                    // required strings, and a missing one in any element aborts the whole list; an
                    // empty array gives an empty list.
                    JSONArray jsonBankApps = new JSONObject(body).getJSONArray("body");
                    int length = jsonBankApps.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject jsonBankApp = jsonBankApps.getJSONObject(i);
                        String name = jsonBankApp.getString("name");
                        Intrinsics.checkNotNullExpressionValue(name, "getString(NAME_KEY)");
                        String logoUrl = jsonBankApp.getString("logoUrl");
                        Intrinsics.checkNotNullExpressionValue(logoUrl, "getString(LOGO_URL_KEY)");
                        String packageName = jsonBankApp.getString("packageName");
                        Intrinsics.checkNotNullExpressionValue(packageName, "getString(PACKAGE_NAME_KEY)");
                        String schema = jsonBankApp.getString("schema");
                        Intrinsics.checkNotNullExpressionValue(schema, "getString(SCHEMA_KEY)");
                        bankApps.add(new BankAppDto(name, logoUrl, packageName, schema));
                    }
                    return CollectionsKt.build(bankApps);
                }
                case 18: {
                    List<SubscriptionDto> dtoList = (List) obj;
                    Intrinsics.checkNotNullParameter(dtoList, "dtoList");
                    BillingSubscriptionMapper billingSubscriptionMapper = ((DataSourceMapper) this.owner).mapper;
                    ArrayList subscriptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(dtoList, 10));
                    // Converts each SubscriptionDto into a BillingSubscription in input order.
                    // typeMapper and statusMapper turn the raw purchaseType and purchaseStatus
                    // strings into SDK values.
                    for (SubscriptionDto subscriptionDto : dtoList) {
                        DateParser dateParser = billingSubscriptionMapper.dateParser;
                        Intrinsics.checkNotNullParameter(subscriptionDto, "dto");
                        PurchaseId purchaseId = new PurchaseId(subscriptionDto.purchaseId);
                        ProductId productId = new ProductId(subscriptionDto.productId);
                        InvoiceId invoiceId = new InvoiceId(subscriptionDto.invoiceId);
                        String rawOrderId = subscriptionDto.orderId;
                        // orderId and developerPayload stay null when absent; every other wrapper
                        // is created from the DTO string.
                        OrderId orderId = rawOrderId != null ? new OrderId(rawOrderId) : null;
                        PurchaseType purchaseType = billingSubscriptionMapper.typeMapper.map(subscriptionDto.purchaseType);
                        SubscriptionPurchaseStatus purchaseStatus = billingSubscriptionMapper.statusMapper.map(subscriptionDto.purchaseStatus);
                        Description description = new Description(subscriptionDto.description);
                        String rawPurchaseTime = subscriptionDto.purchaseTime;
                        Objects.requireNonNull(dateParser);
                        // DateParser.parse is static, so the null check only guards the owner's
                        // field. The same parser handles purchaseTime and expirationDate, so both
                        // must be in a format it accepts.
                        Date purchaseTime = DateParser.parse(rawPurchaseTime);
                        Price price = new Price(subscriptionDto.amount);
                        AmountLabel amountLabel = new AmountLabel(subscriptionDto.amountLabel);
                        Currency currency = new Currency(subscriptionDto.currency);
                        String rawDeveloperPayload = subscriptionDto.developerPayload;
                        DeveloperPayload developerPayload = rawDeveloperPayload != null ? new DeveloperPayload(rawDeveloperPayload) : null;
                        // The grace flag is an exact, case-sensitive comparison with "GRACE": a
                        // period of "GRACE" gives true, while "STANDARD" or "grace" give false.
                        // amount becomes Price unchanged.
                        subscriptions.add(new BillingSubscription(purchaseId, invoiceId, orderId, purchaseType, purchaseStatus, description, purchaseTime, price, amountLabel, currency, developerPayload, subscriptionDto.sandbox, productId, DateParser.parse(subscriptionDto.expirationDate), subscriptionDto.period.equals("GRACE"), new SubscriptionToken(subscriptionDto.subscriptionToken)));
                    }
                    return subscriptions;
                }
                case 19: {
                    StatusViewHolder statusViewHolder = (StatusViewHolder) this.owner;
                    ModuleMarker moduleMarker = (ModuleMarker) obj;
                    Intrinsics.checkNotNullParameter(moduleMarker, "state");
                    // Three ModuleMarker subtypes drive a loading, content or error display. Each
                    // hides the other two views and shows one: EmptyHandler shows loadingView,
                    // ModuleMarkerImpl shows contentView and ErrorStateObj shows errorView. Any
                    // other marker leaves the views as they were.
                    if (moduleMarker instanceof EmptyHandler) {
                        View contentView = statusViewHolder.contentView;
                        if (contentView != null) {
                            contentView.setVisibility(View.GONE);
                        }
                        View errorView = statusViewHolder.errorView;
                        if (errorView != null) {
                            errorView.setVisibility(View.GONE);
                        }
                        View loadingView = statusViewHolder.loadingView;
                        if (loadingView != null) {
                            loadingView.setVisibility(View.VISIBLE);
                        }
                    } else if (moduleMarker instanceof ModuleMarkerImpl) {
                        View loadingView = statusViewHolder.loadingView;
                        if (loadingView != null) {
                            loadingView.setVisibility(View.GONE);
                        }
                        View errorView = statusViewHolder.errorView;
                        if (errorView != null) {
                            errorView.setVisibility(View.GONE);
                        }
                        View contentView = statusViewHolder.contentView;
                        if (contentView != null) {
                            contentView.setVisibility(View.VISIBLE);
                        }
                    } else if (moduleMarker instanceof ErrorStateObj) {
                        View loadingView = statusViewHolder.loadingView;
                        if (loadingView != null) {
                            loadingView.setVisibility(View.GONE);
                        }
                        View contentView = statusViewHolder.contentView;
                        if (contentView != null) {
                            contentView.setVisibility(View.GONE);
                        }
                        View errorView = statusViewHolder.errorView;
                        if (errorView != null) {
                            errorView.setVisibility(View.VISIBLE);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    // Ignores its Unit argument and reports a fixed mobile phone payment message
                    // through the owner.
                    Intrinsics.checkNotNullParameter((Unit) obj, "it");
                    ((MobilePhonePaymentHandler) this.owner).reportError("Error occurred during payment by mobile phone account");
                    return Unit.INSTANCE;
                }
                case 21: {
                    // The argument is not null-checked, so a null purchase is allowed. It yields
                    // product type code 0 and no ids, and only base, session and user parameters
                    // are sent with paySheetCancel.
                    ProductPurchase2 purchase = (ProductPurchase2) obj;
                    // paymentSheetModel is fetched through getValue on each call and null-checked
                    // only after the purchase fields are read.
                    PaymentSheetModel paymentSheetModel = (PaymentSheetModel) ((PaymentViewModel) this.owner).appModule.paymentSheetModel.getValue();
                    ProductType productType = purchase != null ? purchase.productType : null;
                    int productTypeCode = productType != null ? ProductTypeMapper.map(productType) : 0;
                    InvoiceId invoiceId = purchase != null ? purchase.invoiceId : null;
                    PurchaseId purchaseId = purchase != null ? purchase.purchaseId : null;
                    Objects.requireNonNull(paymentSheetModel);
                    MapBuilder paramMap = new MapBuilder();
                    GeneralAnalyticsParametersFactory generalAnalyticsParametersFactory = paymentSheetModel.parametersFactory;
                    paramMap.putAll(generalAnalyticsParametersFactory.baseParams());
                    paramMap.putAll(generalAnalyticsParametersFactory.sessionParams());
                    paramMap.putAll(generalAnalyticsParametersFactory.userParams());
                    // Zero stands for no product type and leaves out rustore_payment; any other
                    // code is converted with StringUtils.toLabel.
                    if (productTypeCode != 0) {
                        paramMap.put("rustore_payment", StringUtils.toLabel(productTypeCode));
                    }
                    // An id wrapper whose value is null is skipped just like a missing wrapper, so
                    // a partly filled purchase sends only the ids it has.
                    if (invoiceId != null) {
                        String invoiceValue = invoiceId.getValue();
                        if (invoiceValue != null) {
                            paramMap.put("invoiceId", invoiceValue);
                        }
                    }
                    if (purchaseId != null) {
                        String purchaseValue = purchaseId.getValue();
                        if (purchaseValue != null) {
                            paramMap.put("purchaseId", purchaseValue);
                        }
                    }
                    paymentSheetModel.metricsReporter.sendEvent("paySheetCancel", paramMap.build());
                    return Unit.INSTANCE;
                }
                case 22: {
                    Response response = (Response) obj;
                    Intrinsics.checkNotNullParameter(response, "response");
                    PublicKeyDtoDeserializer publicKeyDtoDeserializer = ((PublicKeyFetcher) this.owner).publicKeyDtoDeserializer;
                    String body = response.body;
                    Objects.requireNonNull(publicKeyDtoDeserializer);
                    List keyDtos = CollectionsKt.createListBuilder();
                    // Every key of the body object becomes one PublicKeyDto, with the key as the
                    // id and its string value as the key value. An empty object gives an empty
                    // list, and a body that is not an object throws JSONException.
                    JSONObject jsonResponse = new JSONObject(body).getJSONObject("body");
                    Iterator<String> keys = jsonResponse.keys();
                    while (keys.hasNext()) {
                        String keyId = keys.next();
                        Intrinsics.checkNotNullExpressionValue(keyId, "keyId");
                        String value = jsonResponse.getString(keyId);
                        Intrinsics.checkNotNullExpressionValue(value, "jsonResponse.getString(keyId)");
                        keyDtos.add(new PublicKeyDto(keyId, value));
                    }
                    return CollectionsKt.build(keyDtos);
                }
                case 23: {
                    PaySheetViewHolder2 paySheetViewHolder = (PaySheetViewHolder2) this.owner;
                    Variant option = (Variant) obj;
                    Intrinsics.checkNotNullParameter(option, "state");
                    // Variants are compared with equals against the SECONDARY and PRIMARY
                    // constants, then BankAppsContent is tested by type; any other Variant leaves
                    // the views unchanged.
                    if (option.equals(Variants.SECONDARY)) {
                        // SECONDARY shows only emptyView, hiding the primary and secondary views
                        // and the bank list.
                        View primaryView = paySheetViewHolder.primaryView;
                        if (primaryView != null) {
                            primaryView.setVisibility(View.GONE);
                        }
                        View secondaryView = paySheetViewHolder.secondaryView;
                        if (secondaryView != null) {
                            secondaryView.setVisibility(View.GONE);
                        }
                        View bankListContainer = paySheetViewHolder.bankListContainer;
                        if (bankListContainer != null) {
                            bankListContainer.setVisibility(View.GONE);
                        }
                        View emptyView = paySheetViewHolder.emptyView;
                        if (emptyView != null) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    } else if (option.equals(Variants.PRIMARY)) {
                        // PRIMARY hides the bank list and the empty view and shows both the
                        // primary and the secondary view.
                        View bankListContainer = paySheetViewHolder.bankListContainer;
                        if (bankListContainer != null) {
                            bankListContainer.setVisibility(View.GONE);
                        }
                        View emptyView = paySheetViewHolder.emptyView;
                        if (emptyView != null) {
                            emptyView.setVisibility(View.GONE);
                        }
                        View primaryView = paySheetViewHolder.primaryView;
                        if (primaryView != null) {
                            primaryView.setVisibility(View.VISIBLE);
                        }
                        View secondaryView = paySheetViewHolder.secondaryView;
                        if (secondaryView != null) {
                            secondaryView.setVisibility(View.VISIBLE);
                        }
                    } else if (option instanceof BankAppsContent) {
                        ArrayList bankApps = ((BankAppsContent) option).bankApps;
                        // BankAppsContent shows primaryView and the bank list while hiding
                        // secondaryView and emptyView.
                        View secondaryView = paySheetViewHolder.secondaryView;
                        if (secondaryView != null) {
                            secondaryView.setVisibility(View.GONE);
                        }
                        View emptyView = paySheetViewHolder.emptyView;
                        if (emptyView != null) {
                            emptyView.setVisibility(View.GONE);
                        }
                        View primaryView = paySheetViewHolder.primaryView;
                        if (primaryView != null) {
                            primaryView.setVisibility(View.VISIBLE);
                        }
                        RecyclerView recyclerView = paySheetViewHolder.bankList;
                        if (recyclerView != null) {
                            // A new MultiTypeAdapter is built from the bank apps for every
                            // BankAppsContent state, replacing the previous adapter. The
                            // ReferenceHandler targets BankSelector.selectBank on the selector
                            // obtained from bankSelector.getValue at this point.
                            recyclerView.setAdapter(new MultiTypeAdapter(bankApps, new ReferenceHandler(1, (BankSelector) paySheetViewHolder.bankSelector.getValue(), BankSelector.class, "selectBank", "selectBank(Lru/rustore/sdk/pay/internal/bank/domain/BankApp;)V", 0, 0, 28)));
                        }
                        View bankListContainer = paySheetViewHolder.bankListContainer;
                        if (bankListContainer != null) {
                            bankListContainer.setVisibility(View.VISIBLE);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 24:
                    return parseResponse(obj);
                case 25: {
                    SbpBinding sbpBinding = (SbpBinding) obj;
                    Intrinsics.checkNotNullParameter(sbpBinding, "purchaseWithSbpBinding");
                    SbpBindingViewModel sbpBindingViewModel = (SbpBindingViewModel) this.owner;
                    PaymentMarker2 purchaseState = (PaymentMarker2) sbpBindingViewModel.stateHolder.current;
                    // A NoPurchase state reports an unsupported purchase type. Only an
                    // ErripPurchase opens the payment URL.
                    if (purchaseState instanceof NoPurchase) {
                        RuStorePaymentException.RuStorePaymentCommonException paymentError = new RuStorePaymentException.RuStorePaymentCommonException("Unsupported purchase type during purchase with sbp binding", null, 2, null);
                        PaymentLogger paymentLogger = sbpBindingViewModel.logger;
                        LogUtils.logError(paymentLogger.logUtils, paymentError);
                        sbpBindingViewModel.handleError(paymentError);
                    } else if (purchaseState instanceof ErripPurchase) {
                        sbpBindingViewModel.router.showPaymentUrl(sbpBinding.url);
                    }
                    // Both branches, and any other state, reach these last two steps:
                    // ShowStatusState.INSTANCE is emitted and the purchase id is stored, even
                    // after an error was handled.
                    sbpBindingViewModel.bindingRepository.emit(ShowStatusState.INSTANCE);
                    sbpBindingViewModel.paymentLinkStore.store.setPurchaseId(sbpBinding.purchaseId);
                    return Unit.INSTANCE;
                }
                case 26: {
                    PaymentExtrasHandler paymentExtrasHandler = (PaymentExtrasHandler) this.owner;
                    PaymentExtras paymentExtras = (PaymentExtras) obj;
                    Intrinsics.checkNotNullParameter(paymentExtras, "paymentExtras");
                    PaymentBonus paymentCard = paymentExtras.bonus;
                    // A non-null bonus is saved through the card repository's data source. A null
                    // one saves nothing and stays null in the returned extras.
                    if (paymentCard != null) {
                        PaymentCardStore cardRepository = paymentExtrasHandler.cardRepository;
                        PaymentCardDataSource cardDataSource = cardRepository.dataSource;
                        cardDataSource.store.save(paymentCard);
                    }
                    List methods = paymentExtras.methods;
                    ClientHolder clientHolder = paymentExtrasHandler.clientHolder;
                    // Installation is checked on every invoke by querying the owner's client for a
                    // fixed package name; only its installed flag is used.
                    boolean installed = clientHolder.client.queryPackage(new PackageName("ru.sberbankmobile")).installed;
                    SberPaymentMethod sberPaymentMethod = SberPaymentMethod.instance;
                    // Without the Sber app installed, its first payment method entry is dropped.
                    if (methods.contains(sberPaymentMethod) && !installed) {
                        // Only the first SberPaymentMethod is skipped; sberSkipped lets every later
                        // equal entry through. Example: [Sber, Card, Sber] becomes [Card, Sber].
                        // Order among the kept entries is preserved.
                        ArrayList filteredMethods = new ArrayList(CollectionsKt.collectionSizeOrDefault(methods, 10));
                        Iterator it = methods.iterator();
                        boolean sberSkipped = false;
                        while (it.hasNext()) {
                            Object method = it.next();
                            if (sberSkipped || !Intrinsics.areEqual(method, sberPaymentMethod)) {
                                filteredMethods.add(method);
                            } else {
                                sberSkipped = true;
                            }
                        }
                        methods = filteredMethods;
                    }
                    // The list, filtered or not, replaces itemsHolder.items before the selection
                    // is checked, so the items and the later extras hold the same list.
                    ListHolder listHolder = paymentExtrasHandler.itemsHolder;
                    listHolder.items = methods;
                    PaymentAction selectedAction = paymentExtras.selectedMethod;
                    // A selected method missing from the final list is cleared. Example: methods
                    // [SberPaymentMethod, a card action] with SberPaymentMethod selected and the
                    // app not installed become [the card action] with selection null; if the app
                    // is installed, both stay.
                    if (!CollectionsKt.contains(methods, selectedAction)) {
                        selectedAction = null;
                    }
                    PaymentState paymentState = paymentExtrasHandler.paymentState;
                    // The selection is written to the field and pushed to its store, then the
                    // rebuilt extras go to the sheet's state store. The same object is returned,
                    // so the caller and the store see identical values.
                    paymentState.selectedAction = selectedAction;
                    paymentState.store.update(selectedAction);
                    // permissionState and the bonus pass through unchanged; only the method list
                    // and the selection can differ from the input.
                    PaymentExtras updatedExtras = new PaymentExtras(methods, selectedAction, paymentCard, paymentExtras.permissionState);
                    PaymentSheetHolder paymentSheetHolder = paymentExtrasHandler.sheetHolder;
                    StateHolder stateHolder = paymentSheetHolder.stateHolder;
                    stateHolder.store.update(updatedExtras);
                    return updatedExtras;
                }
                case 27: {
                    PluginHolder pluginHolder = (PluginHolder) this.owner;
                    PaymentMarker paymentMarker = (PaymentMarker) obj;
                    Intrinsics.checkNotNullParameter(paymentMarker, "event");
                    // Forwards purchase events to the owner's handler, so each notifier runs later
                    // from the handler's queue, not inside invoke. Each event type passes a
                    // different final int: success 2, fail 1, result 0, cancel 3.
                    // PurchaseErrorEvent posts a DismissNotifier with only the purchase id, and
                    // other PaymentMarker types are ignored.
                    if (paymentMarker instanceof PurchaseSuccessEvent) {
                        PurchaseSuccessEvent purchaseSuccessEvent = (PurchaseSuccessEvent) paymentMarker;
                        PurchaseId purchaseId = purchaseSuccessEvent.purchaseId;
                        InvoiceId invoiceId = purchaseSuccessEvent.invoiceId;
                        ((Handler) pluginHolder.handler).post(new PurchaseEventNotifier(pluginHolder, purchaseId, invoiceId, 2));
                    } else if (paymentMarker instanceof PurchaseFailEvent) {
                        PurchaseFailEvent purchaseFailEvent = (PurchaseFailEvent) paymentMarker;
                        PurchaseId purchaseId = purchaseFailEvent.purchaseId;
                        InvoiceId invoiceId = purchaseFailEvent.invoiceId;
                        // Only this branch null-checks the owner and both ids before posting.
                        Objects.requireNonNull(pluginHolder);
                        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
                        Intrinsics.checkNotNullParameter(invoiceId, "invoiceId");
                        ((Handler) pluginHolder.handler).post(new PurchaseEventNotifier(pluginHolder, purchaseId, invoiceId, 1));
                    } else if (paymentMarker instanceof PurchaseResultEvent) {
                        PurchaseResultEvent purchaseResultEvent = (PurchaseResultEvent) paymentMarker;
                        PurchaseId purchaseId = purchaseResultEvent.purchaseId;
                        InvoiceId invoiceId = purchaseResultEvent.invoiceId;
                        ((Handler) pluginHolder.handler).post(new PurchaseEventNotifier(pluginHolder, purchaseId, invoiceId, 0));
                    } else if (paymentMarker instanceof PurchaseCancelEvent) {
                        PurchaseCancelEvent purchaseCancelEvent = (PurchaseCancelEvent) paymentMarker;
                        PurchaseId purchaseId = purchaseCancelEvent.purchaseId;
                        InvoiceId invoiceId = purchaseCancelEvent.invoiceId;
                        ((Handler) pluginHolder.handler).post(new PurchaseEventNotifier(pluginHolder, purchaseId, invoiceId, 3));
                    } else if (paymentMarker instanceof PurchaseErrorEvent) {
                        PurchaseId purchaseId = ((PurchaseErrorEvent) paymentMarker).purchaseId;
                        ((Handler) pluginHolder.handler).post(new DismissNotifier(pluginHolder, 11, purchaseId));
                    }
                    return Unit.INSTANCE;
                }
                case 28: {
                    Response response = (Response) obj;
                    Intrinsics.checkNotNullParameter(response, "response");
                    AnonymousSessionStore anonymousSessionStore = ((SessionRequester) this.owner).store;
                    String body = response.body;
                    // Parsing is wrapped, so any failure, such as a missing url, jwe or
                    // localUserId key, becomes a failure value handled below instead of a raw
                    // JSONException.
                    Object sessionResult;
                    try {
                        JSONObject jsonBody = new JSONObject(body).getJSONObject("body");
                        String url = jsonBody.getString("url");
                        Intrinsics.checkNotNullExpressionValue(url, "getString(URL_KEY)");
                        String token = jsonBody.getString("jwe");
                        Intrinsics.checkNotNullExpressionValue(token, "getString(TOKEN_KEY)");
                        // sandboxEnabled is false when the key is absent or holds JSON null.
                        // whitelabel uses optBoolean with false as default, so a missing key also
                        // gives false.
                        boolean sandboxEnabled = jsonBody.has("sandboxEnabled") && !jsonBody.isNull("sandboxEnabled")
                                ? jsonBody.getBoolean("sandboxEnabled") : false;
                        boolean whiteLabel = jsonBody.optBoolean("whitelabel", false);
                        SessionConfig sessionConfig = new SessionConfig(url, token, sandboxEnabled, whiteLabel);
                        // localUserId is read after the SessionConfig is built but is still
                        // required; without it the whole result fails.
                        String localUserId = jsonBody.getString("localUserId");
                        Intrinsics.checkNotNullExpressionValue(localUserId, "getString(LOCAL_USER_ID_KEY)");
                        sessionResult = new AnonymousSessionInfo(sessionConfig, localUserId);
                    } catch (Throwable e) {
                        sessionResult = ResultKt.createFailure(e);
                    }
                    // A null exception means success, and the stored value is returned cast to
                    // AnonymousSessionInfo.
                    Throwable error = Result.exceptionOrNull(sessionResult);
                    if (error == null) {
                        return (AnonymousSessionInfo) sessionResult;
                    }
                    // The new message joins a fixed prefix with the original message; string
                    // concatenation turns a null message into the text null. The exception is
                    // logged before it is thrown out of invoke.
                    String message = "Error deserialization of anonymous session info. " + ("Message: " + error.getMessage());
                    Intrinsics.checkNotNullExpressionValue(message, "StringBuilder().apply(builderAction).toString()");
                    RuStorePaymentException.RuStorePaymentCommonException paymentError = new RuStorePaymentException.RuStorePaymentCommonException(message, null, 2, null);
                    PaymentLogger paymentLogger = anonymousSessionStore.logger;
                    LogUtils.logError(paymentLogger.logUtils, paymentError);
                    throw paymentError;
                }
                default: {
                    List<BankAppDto> dtos = (List) obj;
                    Intrinsics.checkNotNullParameter(dtos, "list");
                    // Reached for label 29 and every other value outside 0 to 28. Maps each
                    // BankAppDto to a BankApp in order, wrapping the schema string as AppSignature
                    // and packageName as PackageName.
                    DataSourceHolder2 bankAppMapper = (DataSourceHolder2) this.owner;
                    ArrayList bankApps = new ArrayList(CollectionsKt.collectionSizeOrDefault(dtos, 10));
                    for (BankAppDto bankAppDto : dtos) {
                        BankAppRepository bankAppRepository = bankAppMapper.storage;
                        Intrinsics.checkNotNullParameter(bankAppDto, "dto");
                        bankApps.add(new BankApp(new AppName(bankAppDto.name), new Url(bankAppDto.logoUrl), new PackageName(bankAppDto.packageName), new AppSignature(bankAppDto.schema)));
                    }
                    return bankApps;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw before the call lets invoke end here without a
            // return statement.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the unchecked cast performs no runtime check and cannot fail; the
        // original throwable, checked or not, propagates unchanged.
        throw (T) thrown;
    }
}
