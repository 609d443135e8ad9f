/*
 * Implements one Function1 whose behaviour is chosen by caseIndex, so a single class stands in for
 * many bound method references in the payment flow. Depending on the index, it maps network
 * responses and payment-method DTOs, stores web payment config, selects a method on the pay sheet,
 * starts or fails authentication, turns phone-form messages into analytics events, toggles
 * bonuses, or starts an SBP payment for a chosen bank. Each branch casts the receiver held by
 * FunctionReferenceImpl to the type it needs, so index and receiver must be paired at
 * construction; a mismatch fails with ClassCastException inside invoke. Case 6 builds two more
 * instances, with indexes 4 and 13, to chain its reactive steps.
 */
package app.payment2;

import java.util.Map;
import java.util.Objects;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import org.json.JSONObject;

import ru.rustore.sdk.pay.model.AmountLabel;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.Url;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.util.Result;
import kotlin.Unit;
import app.text.StringUtils;
import concurrency.SingleSchedulers;
import logging.LogUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.builders.MapBuilder;
import single.Executor;
import app.reactive.CallableOperation;
import single.SingleTransform;
import app.operators.SingleOperators;
import streams.StreamAdapters;
import scheduler.SchedulerProvider;
import state.TaskRegistrar;
import app.payment.PaymentStepHandler;
import app.payment.PaymentTask;
import app.flow.ForwardingSubscriber;

public final class ReferenceHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * Fixed per instance; selects the one switch branch that invoke runs, and with it the type the
     * receiver and the input must have.
     */
    public final int caseIndex;

    /**
     * The first six arguments describe the bound reference to FunctionReferenceImpl: arity, bound
     * receiver, owning class, method name, JVM descriptor and flags. The receiver given here is
     * the object every branch casts and calls.
     */
    public ReferenceHandler(int arity, Object receiver, Class ownerType, String name, String descriptor, int flags, int extraFlags, int caseIndex) {
        super(arity, receiver, ownerType, name, descriptor, flags);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object input) {
        // Every throwable a branch raises is caught and handed unchanged to rethrow, so callers
        // see the original exception type rather than a wrapper.
        try {
            // These locals start as null or 0 on each call. Case 2 leaves paymentError null when
            // the response has no discount. Case 5 leaves content null when the current state is
            // not PaymentMethodsContent. Only case 26 can set flag to 1.
            PaymentMethodsContent content = null;
            PaymentBonus paymentError = null;
            int flag = 0;
            // Each case forwards to a different bound method reference.
            switch (this.caseIndex) {
                case 0: {
                    String text = (String) input;
                    // Unlike most branches, this one applies no null check, so the text reaches
                    // toAcknowledgementState as given.
                    return ((AcknowledgementStateMapper) receiver).toAcknowledgementState(text);
                }
                case 1: {
                    Throwable error = (Throwable) input;
                    // Fails fast on null input, naming the parameter p0; the same check opens most
                    // branches below.
                    Intrinsics.checkNotNullParameter(error, "p0");
                    ((EripPaymentViewModel) receiver).handleError(error);
                    return Unit.INSTANCE;
                }
                case 2: {
                    PaymentInfo response = (PaymentInfo) input;
                    Intrinsics.checkNotNullParameter(response, "p0");
                    PaymentMethodsMapper mapper = (PaymentMethodsMapper) receiver;
                    // Calling Objects.requireNonNull on a receiver or field is done only for its
                    // effect: a NullPointerException when the value is null.
                    Objects.requireNonNull(mapper);
                    PaymentMethodsDto dto = response.methods;
                    Iterable availableMethods = dto.availablePaymentMethods;
                    PaymentMethodConverter converter = mapper.methodConverter;
                    // Kotlin's collectionSizeOrDefault returns the real size when availableMethods
                    // is a Collection and 10 otherwise. The value only sizes the list and does not
                    // limit it.
                    int size = CollectionsKt.collectionSizeOrDefault(availableMethods, 10);
                    ArrayList list = new ArrayList<>(size);
                    // Converts every available method in order. The converter call is static, so
                    // the requireNonNull inside the loop only checks the field.
                    for (SelectedPaymentMethod methodDto : (Iterable<SelectedPaymentMethod>) availableMethods) {
                        Objects.requireNonNull(converter);
                        list.add(PaymentMethodConverter.convert(methodDto));
                    }
                    // The result depends only on the converted available list. For example, zero
                    // available methods with a selectedPaymentMethod still set still ends in the
                    // exception below.
                    if (!list.isEmpty()) {
                        SelectedPaymentMethod selectedDto = dto.selectedPaymentMethod;
                        PaymentAction selected;
                        // The selected method is optional; without one, PaymentExtras carries null
                        // as its selection.
                        if (selectedDto != null) {
                            Objects.requireNonNull(converter);
                            selected = PaymentMethodConverter.convert(selectedDto);
                        } else {
                            selected = null;
                        }
                        Discount errorDto = response.discount;
                        if (errorDto != null) {
                            paymentError = mapper.errorMapper.map(errorDto);
                        }
                        String permissionState = response.permissionState;
                        PermissionState permission;
                        if (permissionState != null) {
                            // Each branch compares hashCode first and then confirms with equals,
                            // so a string that only shares a hash with one of the four names still
                            // falls to NONE. A null or unrecognised state also gives NONE.
                            int hash = permissionState.hashCode();
                            if (hash != -1888946261) {
                                if (hash != 998277787) {
                                    if (hash != 1568558274) {
                                        if (hash == 2012901275 && permissionState.equals("DENIED")) {
                                            permission = PermissionState.DENIED;
                                        } else {
                                            permission = PermissionState.NONE;
                                        }
                                    } else if (permissionState.equals("NOT_REQUESTED")) {
                                        permission = PermissionState.NOT_REQUESTED;
                                    } else {
                                        permission = PermissionState.NONE;
                                    }
                                } else if (permissionState.equals("GRANTED")) {
                                    permission = PermissionState.GRANTED;
                                } else {
                                    permission = PermissionState.NONE;
                                }
                            } else if (permissionState.equals("NOT_REQUIRED")) {
                                permission = PermissionState.NOT_REQUIRED;
                            } else {
                                permission = PermissionState.NONE;
                            }
                        } else {
                            permission = PermissionState.NONE;
                        }
                        // Combines the converted list, the optional selection, the optional mapped
                        // discount and the permission state.
                        return new PaymentExtras(list, selected, paymentError, permission);
                    }
                    // Reached only when no method was converted. The error is logged through the
                    // mapper's logger before it is thrown, and it then passes through rethrow.
                    RuStorePaymentException.RuStorePaymentCommonException error = new RuStorePaymentException.RuStorePaymentCommonException("Empty payment methods", null, 2, null);
                    LogUtils.logError(mapper.logger.logUtils, error);
                    throw error;
                }
                case 3: {
                    ProductDto productDto = (ProductDto) input;
                    Intrinsics.checkNotNullParameter(productDto, "p0");
                    return ((ProductDtoMapper) receiver).map(productDto);
                }
                case 4: {
                    WebPaymentConfig config = (WebPaymentConfig) input;
                    Intrinsics.checkNotNullParameter(config, "p0");
                    WebPaymentConfigStore holder = (WebPaymentConfigStore) receiver;
                    ConfigHolder2 configHolder = holder.configHolder;
                    TokenStore currentConfig = holder.currentConfig;
                    // Each recognised subtype first updates its own typed reference, where it has
                    // one, then currentConfig, then replaces the WhiteLabelConfig in the shared
                    // ConfigHolder2. Any other subtype changes nothing and still returns Unit.
                    if (config instanceof WebPaymentConfigImpl) {
                        ImplConfigReference ref = holder.implConfig;
                        WebPaymentConfigImpl impl = (WebPaymentConfigImpl) config;
                        ref.reference.set(impl);
                        currentConfig.reference.set(config);
                        boolean whiteLabel = impl.whiteLabelEnabled;
                        WhiteLabelConfig whiteLabelConfig = new WhiteLabelConfig(whiteLabel);
                        configHolder.config = whiteLabelConfig;
                    } else if (config instanceof SecondaryWebPaymentConfig) {
                        SecondaryConfigReference ref = holder.secondaryConfig;
                        SecondaryWebPaymentConfig impl = (SecondaryWebPaymentConfig) config;
                        ref.reference.set(impl);
                        currentConfig.reference.set(config);
                        boolean whiteLabel = impl.whiteLabel;
                        WhiteLabelConfig whiteLabelConfig = new WhiteLabelConfig(whiteLabel);
                        configHolder.config = whiteLabelConfig;
                    } else if (config instanceof DefaultWebPaymentConfig) {
                        // DefaultWebPaymentConfig has no typed reference of its own, so only
                        // currentConfig and the white-label flag change.
                        currentConfig.reference.set(config);
                        boolean whiteLabel = ((DefaultWebPaymentConfig) config).whiteLabel;
                        WhiteLabelConfig whiteLabelConfig = new WhiteLabelConfig(whiteLabel);
                        configHolder.config = whiteLabelConfig;
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    PaymentAction action = (PaymentAction) input;
                    Intrinsics.checkNotNullParameter(action, "p0");
                    PaySheetViewModel target = (PaySheetViewModel) receiver;
                    // When the current state is not PaymentMethodsContent, content stays null and
                    // the whole branch is skipped: no analytics, no stored selection and no state
                    // update.
                    Object stateValue = target.state.current;
                    if (stateValue instanceof PaymentMethodsContent) {
                        content = (PaymentMethodsContent) stateValue;
                    }
                    if (content != null) {
                        Iterable methods = content.paymentMethods;
                        int size = CollectionsKt.collectionSizeOrDefault(methods, 10);
                        ArrayList list = new ArrayList<>(size);
                        // Builds a new item list instead of changing the old one. Each selectable
                        // item is recreated with selected true only when its method equals action,
                        // and it keeps its enabled flag. Static items are reused as they are. Any
                        // other PaymentMethodItem subtype throws NoWhenBranchMatchedException. For
                        // example, items [A, B, static] with action B become [A unselected, B
                        // selected, static].
                        for (PaymentMethodItem item : (Iterable<PaymentMethodItem>) methods) {
                            if (item instanceof SelectablePaymentMethodItem) {
                                SelectablePaymentMethodItem selectable = (SelectablePaymentMethodItem) item;
                                boolean selected = Intrinsics.areEqual(selectable.method, action);
                                PaymentAction method = selectable.method;
                                boolean enabled = selectable.enabled;
                                Intrinsics.checkNotNullParameter(method, "method");
                                item = new SelectablePaymentMethodItem(method, selected, enabled);
                            } else if (!(item instanceof StaticPaymentMethodItem)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            list.add(item);
                        }
                        PaymentAnalyticsInfo info = target.analyticsInfo;
                        // Analytics run only when analyticsInfo is set. The bank name is added
                        // just for SbpBankPaymentAction.
                        if (info != null) {
                            PaymentStateHolder analytics = (PaymentStateHolder) target.dependencies.analyticsHolder.getValue();
                            Objects.requireNonNull(analytics);
                            // Provider params go in first and the fixed keys after them, so a
                            // same-named key from paramsProvider is replaced by the value set
                            // here.
                            MapBuilder eventParams = new MapBuilder();
                            eventParams.putAll(analytics.paramsProvider.provide());
                            eventParams.put("rustore_payment", StringUtils.toLabel(info.productType));
                            eventParams.put("invoiceId", info.invoiceId.getValue());
                            eventParams.put("purchaseId", info.purchaseId.getValue());
                            // method_type is derived from the action itself and not from the
                            // product.
                            eventParams.put("method_type", ProductTypeMapper.methodTypeOf(action));
                            if (action instanceof SbpBankPaymentAction) {
                                eventParams.put("selectedBankName", ((SbpBankPaymentAction) action).bankInfo.name);
                            }
                            Map builtParams = eventParams.build();
                            analytics.tracker.track("PaySheetPaymentMethodSelect", builtParams);
                        }
                        // A MorePaymentAction is still marked as selected in the new content, but
                        // it is neither stored nor emitted on the action store.
                        if (!(action instanceof MorePaymentAction)) {
                            SelectedActionStore actionStore = (SelectedActionStore) target.dependencies.selectedActionStore.getValue();
                            actionStore.selected = action;
                            actionStore.updates.emit(action);
                        }
                        // The new content keeps amountLabel, subscriptionTariff and
                        // whiteLabelEnabled from the old one; only the item list and the selected
                        // action change.
                        TaskRegistrar registrar = target.state;
                        AmountLabel amountLabel = content.amountLabel;
                        PriceLabel subscriptionTariff = content.subscriptionTariff;
                        boolean whiteLabel = content.whiteLabelEnabled;
                        registrar.update(new PaymentMethodsContent(list, action, amountLabel, subscriptionTariff, whiteLabel));
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    String text = (String) input;
                    Intrinsics.checkNotNullParameter(text, "p0");
                    AuthSuccessHandler handler = (AuthSuccessHandler) receiver;
                    AuthInteractor interactor = handler.authInteractor;
                    Url authUrl = handler.authUrl;
                    Objects.requireNonNull(interactor);
                    Intrinsics.checkNotNullParameter(authUrl, "authUrl");
                    // The auth step for text and authUrl is wrapped in a CallableOperation. Its
                    // result is mapped through a new instance of this class with index 4, which
                    // runs case 4 with the interactor's configStore as the receiver.
                    AuthCallable authCallable = new AuthCallable(interactor, text, authUrl, 0);
                    CallableOperation deferred = new CallableOperation(authCallable);
                    WebPaymentConfigStore configStore = interactor.configStore;
                    SingleTransform mapped = SingleOperators.map(deferred, new ReferenceHandler(1, configStore, WebPaymentConfigStore.class, "set", "set(Lru/rustore/sdk/pay/internal/network/session/Session;)V", 0, 0, 4));
                    // The work is placed on the io scheduler and its results are delivered on the
                    // main scheduler.
                    Executor executor = StreamAdapters.observeOn(SingleSchedulers.subscribeOn(mapped, SchedulerProvider.io()), SchedulerProvider.main());
                    // Failures go to index 13, which calls handleError on this same handler.
                    // Results go to PaymentStepHandler built with 16 and the handler.
                    ReferenceHandler errorHandler = new ReferenceHandler(1, handler, AuthSuccessHandler.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 0, 13);
                    PaymentStepHandler stepHandler = new PaymentStepHandler(16, handler);
                    ForwardingSubscriber subscriber = new ForwardingSubscriber(errorHandler, stepHandler);
                    executor.subscribe(subscriber);
                    // The subscriber is added after subscribe, so the handler's collection holds
                    // every auth request started from this branch.
                    handler.subscriptions.add(subscriber);
                    return Unit.INSTANCE;
                }
                case 7: {
                    String text = (String) input;
                    Intrinsics.checkNotNullParameter(text, "p0");
                    AuthSuccessHandler handler = (AuthSuccessHandler) receiver;
                    Objects.requireNonNull(handler.holder);
                    // Here the text is an error message, not a success value. It becomes an error
                    // through AuthErrorFactory and is handled at once, with no reactive chain.
                    handler.handleError(AuthErrorFactory.fromMessage(text));
                    return Unit.INSTANCE;
                }
                case 8: {
                    RequestType requestType = (RequestType) input;
                    Intrinsics.checkNotNullParameter(requestType, "p0");
                    // Indexes 8, 10, 14, 16, 18, 19, 21, 24, 25 and 27 all forward to
                    // createRequest. Each instance differs only in the PurchaseUseCase receiver
                    // bound to it.
                    return ((PurchaseUseCase) receiver).createRequest(requestType);
                }
                case 9: {
                    // The constants are read once so that the parse result can be matched against
                    // them below with equals.
                    PhoneFormAction resendOtpSms = PhoneFormAction.RESEND_OTP_SMS;
                    PhoneFormAction otpValidationError = PhoneFormAction.OTP_VALIDATION_ERROR;
                    PhoneFormAction phoneValidationError = PhoneFormAction.PHONE_VALIDATION_ERROR;
                    PhoneFormAction phoneFormShown = PhoneFormAction.PHONE_FORM_SHOWN;
                    PhoneFormAction unknown = PhoneFormAction.UNKNOWN;
                    String text = (String) input;
                    Intrinsics.checkNotNullParameter(text, "p0");
                    MobilePhonePaymentHandler handler = (MobilePhonePaymentHandler) receiver;
                    PaymentStateHolder analytics = handler.analytics;
                    // Without a session token the message is neither parsed nor tracked.
                    if (handler.sessionProvider.storage.session.token != null) {
                        Objects.requireNonNull(handler.messageParser);
                        // Text that is not valid JSON throws here, outside the inner try, and
                        // leaves invoke through rethrow instead of becoming UNKNOWN.
                        JSONObject json = new JSONObject(text);
                        Object action;
                        // With org.json, a missing type or action key makes get throw; the catch
                        // then stores a failure, which later becomes UNKNOWN. Only type billing
                        // with one of five action names gives a specific action. For example,
                        // {"type":"billing","action":"mkResendOtpSms"} gives RESEND_OTP_SMS.
                        try {
                            if (Intrinsics.areEqual(json.get("type"), "billing")) {
                                if (Intrinsics.areEqual(json.get("action"), "mkPhoneFormShown")) {
                                    action = phoneFormShown;
                                } else if (Intrinsics.areEqual(json.get("action"), "mkPhoneValidationError")) {
                                    action = phoneValidationError;
                                } else if (Intrinsics.areEqual(json.get("action"), "mkPhoneFormSubmit")) {
                                    // A submit without action_params throws and ends as UNKNOWN. A
                                    // missing operatorName falls back to "Unknown operator".
                                    String operatorName = json.getJSONObject("action_params").optString("operatorName", "Unknown operator");
                                    Intrinsics.checkNotNullExpressionValue(operatorName, "operatorName");
                                    action = new PhoneFormSubmitted(operatorName);
                                } else if (Intrinsics.areEqual(json.get("action"), "mkOtpValidationError")) {
                                    action = otpValidationError;
                                } else if (Intrinsics.areEqual(json.get("action"), "mkResendOtpSms")) {
                                    action = resendOtpSms;
                                } else {
                                    action = unknown;
                                }
                            } else {
                                action = unknown;
                            }
                        } catch (Throwable failure) {
                            action = ResultKt.createFailure(failure);
                        }
                        // When the catch ran, action holds a failure and parsed becomes UNKNOWN.
                        // Otherwise action is one of the PhoneFormAction values or a
                        // PhoneFormSubmitted.
                        PhoneFormMessage parsed = (PhoneFormMessage) (Result.exceptionOrNull(action) != null ? unknown : action);
                        ProductPurchase2 productPurchase = handler.purchaseState.repository.holder.productPurchase;
                        // Without a current productPurchase no event is sent, even for a
                        // recognised action.
                        if (productPurchase != null) {
                            InvoiceId invoiceId = productPurchase.invoiceId;
                            PurchaseId purchaseId = productPurchase.purchaseId;
                            String methodType = StringUtils.toLabel(ProductTypeMapper.map(productPurchase.productType));
                            // Each recognised action sends one event built from the provider
                            // params, the payment params, purchaseId and method_type mobile.
                            // UNKNOWN reaches the empty else and sends nothing.
                            if (parsed.equals(phoneFormShown)) {
                                Objects.requireNonNull(analytics);
                                MapBuilder eventParams = new MapBuilder();
                                eventParams.putAll(analytics.paramsProvider.provide());
                                JsonHelper.putPaymentParams(eventParams, methodType, invoiceId);
                                eventParams.put("purchaseId", purchaseId.getValue());
                                eventParams.put("method_type", "mobile");
                                Map builtParams = eventParams.build();
                                analytics.tracker.track("PaySheetPhoneNumberOpened", builtParams);
                            } else if (parsed instanceof PhoneFormSubmitted) {
                                String operator = ((PhoneFormSubmitted) parsed).operatorName;
                                Objects.requireNonNull(analytics);
                                MapBuilder eventParams = new MapBuilder();
                                eventParams.putAll(analytics.paramsProvider.provide());
                                eventParams.put("operator", operator);
                                JsonHelper.putPaymentParams(eventParams, methodType, invoiceId);
                                eventParams.put("purchaseId", purchaseId.getValue());
                                eventParams.put("method_type", "mobile");
                                Map builtParams = eventParams.build();
                                analytics.tracker.track("PaySheetPhoneNumberConfirmed", builtParams);
                            } else if (parsed.equals(resendOtpSms)) {
                                Objects.requireNonNull(analytics);
                                MapBuilder eventParams = new MapBuilder();
                                eventParams.putAll(analytics.paramsProvider.provide());
                                JsonHelper.putPaymentParams(eventParams, methodType, invoiceId);
                                eventParams.put("purchaseId", purchaseId.getValue());
                                eventParams.put("method_type", "mobile");
                                Map builtParams = eventParams.build();
                                analytics.tracker.track("PaySheetPhoneNumberCodeAgain", builtParams);
                            } else if (parsed.equals(phoneValidationError)) {
                                Objects.requireNonNull(analytics);
                                MapBuilder eventParams = new MapBuilder();
                                eventParams.putAll(analytics.paramsProvider.provide());
                                JsonHelper.putPaymentParams(eventParams, methodType, invoiceId);
                                eventParams.put("purchaseId", purchaseId.getValue());
                                eventParams.put("method_type", "mobile");
                                eventParams.put("error_message", "Invalid phone number");
                                Map builtParams = eventParams.build();
                                analytics.tracker.track("PaySheetPhoneNumberError", builtParams);
                            } else if (parsed.equals(otpValidationError)) {
                                Objects.requireNonNull(analytics);
                                MapBuilder eventParams = new MapBuilder();
                                eventParams.putAll(analytics.paramsProvider.provide());
                                JsonHelper.putPaymentParams(eventParams, methodType, invoiceId);
                                eventParams.put("purchaseId", purchaseId.getValue());
                                eventParams.put("method_type", "mobile");
                                eventParams.put("error_message", "Invalid confirmation code");
                                Map builtParams = eventParams.build();
                                analytics.tracker.track("PaySheetPhoneNumberError", builtParams);
                            } else {
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    RequestType requestType = (RequestType) input;
                    Intrinsics.checkNotNullParameter(requestType, "p0");
                    return ((PurchaseUseCase) receiver).createRequest(requestType);
                }
                case 11: {
                    Throwable error = (Throwable) input;
                    Intrinsics.checkNotNullParameter(error, "p0");
                    PurchaseCreationViewModel.sendPurchaseError((PurchaseCreationViewModel) receiver, error);
                    return Unit.INSTANCE;
                }
                case 12: {
                    PaymentAction action = (PaymentAction) input;
                    Intrinsics.checkNotNullParameter(action, "p0");
                    ((PaymentHandler) receiver).selectAction(action);
                    return Unit.INSTANCE;
                }
                case 13: {
                    Throwable error = (Throwable) input;
                    Intrinsics.checkNotNullParameter(error, "p0");
                    ((AuthSuccessHandler) receiver).handleError(error);
                    return Unit.INSTANCE;
                }
                case 14: {
                    RequestType requestType = (RequestType) input;
                    Intrinsics.checkNotNullParameter(requestType, "p0");
                    return ((PurchaseUseCase) receiver).createRequest(requestType);
                }
                case 15: {
                    Response response = (Response) input;
                    Intrinsics.checkNotNullParameter(response, "p0");
                    return PaymentNetworkDataSource.getPaymentDto((PaymentNetworkDataSource) receiver, response);
                }
                case 16: {
                    RequestType requestType = (RequestType) input;
                    Intrinsics.checkNotNullParameter(requestType, "p0");
                    return ((PurchaseUseCase) receiver).createRequest(requestType);
                }
                case 17: {
                    Response response = (Response) input;
                    Intrinsics.checkNotNullParameter(response, "p0");
                    return PaymentNetworkDataSource.getPaymentDto((PaymentNetworkDataSource) receiver, response);
                }
                case 18: {
                    RequestType requestType = (RequestType) input;
                    Intrinsics.checkNotNullParameter(requestType, "p0");
                    return ((PurchaseUseCase) receiver).createRequest(requestType);
                }
                case 19: {
                    RequestType requestType = (RequestType) input;
                    Intrinsics.checkNotNullParameter(requestType, "p0");
                    return ((PurchaseUseCase) receiver).createRequest(requestType);
                }
                case 20: {
                    Response response = (Response) input;
                    Intrinsics.checkNotNullParameter(response, "p0");
                    return PaymentNetworkDataSource.getPaymentDto((PaymentNetworkDataSource) receiver, response);
                }
                case 21: {
                    RequestType requestType = (RequestType) input;
                    Intrinsics.checkNotNullParameter(requestType, "p0");
                    return ((PurchaseUseCase) receiver).createRequest(requestType);
                }
                case 22: {
                    Throwable error = (Throwable) input;
                    Intrinsics.checkNotNullParameter(error, "p0");
                    ((SbpBindingViewModel) receiver).handleError(error);
                    return Unit.INSTANCE;
                }
                case 23: {
                    Response response = (Response) input;
                    Intrinsics.checkNotNullParameter(response, "p0");
                    return PaymentNetworkDataSource.getPaymentDto((PaymentNetworkDataSource) receiver, response);
                }
                case 24: {
                    RequestType requestType = (RequestType) input;
                    Intrinsics.checkNotNullParameter(requestType, "p0");
                    return ((PurchaseUseCase) receiver).createRequest(requestType);
                }
                case 25: {
                    RequestType requestType = (RequestType) input;
                    Intrinsics.checkNotNullParameter(requestType, "p0");
                    return ((PurchaseUseCase) receiver).createRequest(requestType);
                }
                case 26: {
                    // BonusesUnselectLockedError is reported when the toggle input is false,
                    // BonusesSelectLockedError when it is true.
                    Object unselectedValue = BonusesUnselectLockedError.INSTANCE;
                    BonusesSelectLockedError lockedError = BonusesSelectLockedError.INSTANCE;
                    BonusesLoading loading = BonusesLoading.INSTANCE;
                    boolean checked = ((Boolean) input).booleanValue();
                    PurchaseCreationViewModel viewModel = (PurchaseCreationViewModel) receiver;
                    // When the feature flag is off, the toggle is ignored and the branch returns
                    // Unit.
                    if (((Boolean) viewModel.featureEnabled.getValue()).booleanValue()) {
                        BonusToggleHandler toggleHandler = (BonusToggleHandler) viewModel.appModule.bonusToggleHandler.getValue();
                        PurchaseScreenState state = (PurchaseScreenState) viewModel.stateStore.current;
                        // The three callbacks differ only by index. callbackA receives new screen
                        // states, callbackB receives the error values, and callbackC is passed on
                        // to applyState and requestBonuses.
                        PurchaseViewModelCallback callbackA = new PurchaseViewModelCallback(viewModel, 4);
                        PurchaseViewModelCallback callbackB = new PurchaseViewModelCallback(viewModel, 5);
                        PurchaseViewModelCallback callbackC = new PurchaseViewModelCallback(viewModel, 6);
                        Objects.requireNonNull(toggleHandler);
                        Intrinsics.checkNotNullParameter(state, "state");
                        if (state instanceof PurchaseLoadedState) {
                            PurchaseLoadedState loadedState = (PurchaseLoadedState) state;
                            // flag becomes 1 only when the toggle is checked and the bonus state
                            // is MaxDiscount, MinDiscount or NoBonuses. Those cases take the
                            // toggledState path below, with no request.
                            if (checked) {
                                BonusState bonusState = loadedState.bonusState;
                                if ((bonusState instanceof MaxDiscount) || (bonusState instanceof MinDiscount) || (bonusState instanceof NoBonuses)) {
                                    flag = 1;
                                }
                            }
                            // Locked bonuses, or bonuses still loading, report lockedError when
                            // the input is true and BonusesUnselectLockedError when it is false.
                            if (!loadedState.bonusesLocked) {
                                BonusState bonusState = loadedState.bonusState;
                                if (!(bonusState instanceof BonusesLoading)) {
                                    // For example, checking with MinDiscount applies toggledState
                                    // locally. Unchecking with MinDiscount leaves flag at 0 and
                                    // asks the resolver instead.
                                    if (flag != 0) {
                                        BonusToggleHandler.applyState(loadedState, BonusToggleHandler.toggledState(bonusState), callbackA, callbackC);
                                    } else if (!(bonusState instanceof BonusesDisabled)) {
                                        Objects.requireNonNull(toggleHandler.resolver);
                                        // The resolver derives an operation from the bonus state
                                        // and the toggle, and 0 means nothing to do. A nonzero
                                        // operation first publishes a copy carrying BonusesLoading
                                        // through callbackA and then requests bonuses. While that
                                        // state is current, later toggles take the loading branch
                                        // and report an error.
                                        int operation = BonusOperationResolver.resolveOperation(bonusState, checked);
                                        if (operation != 0) {
                                            callbackA.invoke(PurchaseLoadedState.copy(loadedState, null, null, loading, null, null, 251));
                                            ApplicationPurchase purchase = loadedState.purchase;
                                            toggleHandler.requestBonuses(purchase.purchaseId, purchase.invoiceId, 3, operation, loadedState.paymentInfo, loadedState, checked, callbackA, callbackB, callbackC);
                                        }
                                    }
                                } else {
                                    callbackB.invoke(checked ? lockedError : unselectedValue);
                                }
                            } else {
                                callbackB.invoke(checked ? lockedError : unselectedValue);
                            }
                        } else if (state instanceof ProductLoadedState2) {
                            ProductLoadedState2 productState = (ProductLoadedState2) state;
                            if (checked) {
                                BonusState bonusState = productState.bonusState;
                                if ((bonusState instanceof MaxDiscount) || (bonusState instanceof MinDiscount) || (bonusState instanceof NoBonuses)) {
                                    flag = 1;
                                }
                            }
                            if (!productState.bonusesLocked) {
                                BonusState bonusState = productState.bonusState;
                                if (!(bonusState instanceof BonusesLoading)) {
                                    if (flag != 0) {
                                        BonusToggleHandler.applyState(productState, BonusToggleHandler.toggledState(bonusState), callbackA, callbackC);
                                    } else if (!(bonusState instanceof BonusesDisabled)) {
                                        Objects.requireNonNull(toggleHandler.resolver);
                                        int operation = BonusOperationResolver.resolveOperation(bonusState, checked);
                                        if (operation != 0) {
                                            callbackA.invoke(ProductLoadedState2.copy(productState, null, null, loading, null, null, null, 4091));
                                            ProductPurchase2 purchase = productState.purchase;
                                            toggleHandler.requestBonuses(purchase.purchaseId, purchase.invoiceId, ProductTypeMapper.map(purchase.productType), operation, productState.paymentInfo, productState, checked, callbackA, callbackB, callbackC);
                                        }
                                    }
                                } else {
                                    callbackB.invoke(checked ? lockedError : unselectedValue);
                                }
                            } else {
                                callbackB.invoke(checked ? lockedError : unselectedValue);
                            }
                        } else if (state instanceof SubscriptionLoadedState) {
                            // Subscription states have no bonusesLocked check, so only
                            // BonusesLoading reports an error here. Any state other than the three
                            // handled types leaves the toggle without effect.
                            SubscriptionLoadedState subscriptionState = (SubscriptionLoadedState) state;
                            if (checked) {
                                BonusState bonusState = subscriptionState.bonusState;
                                if ((bonusState instanceof MaxDiscount) || (bonusState instanceof MinDiscount) || (bonusState instanceof NoBonuses)) {
                                    flag = 1;
                                }
                            }
                            BonusState bonusState = subscriptionState.bonusState;
                            if (bonusState instanceof BonusesLoading) {
                                callbackB.invoke(checked ? lockedError : unselectedValue);
                            } else if (flag != 0) {
                                BonusToggleHandler.applyState(subscriptionState, BonusToggleHandler.toggledState(bonusState), callbackA, callbackC);
                            } else if (!(bonusState instanceof BonusesDisabled)) {
                                Objects.requireNonNull(toggleHandler.resolver);
                                int operation = BonusOperationResolver.resolveOperation(bonusState, checked);
                                if (operation != 0) {
                                    callbackA.invoke(SubscriptionLoadedState.copy(subscriptionState, null, null, loading, null, false, null, 4091));
                                    ProductPurchase2 purchase = subscriptionState.purchase;
                                    toggleHandler.requestBonuses(purchase.purchaseId, purchase.invoiceId, ProductTypeMapper.map(purchase.productType), operation, subscriptionState.paymentInfo, subscriptionState, checked, callbackA, callbackB, callbackC);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 27: {
                    RequestType requestType = (RequestType) input;
                    Intrinsics.checkNotNullParameter(requestType, "p0");
                    return ((PurchaseUseCase) receiver).createRequest(requestType);
                }
                case 28: {
                    BankApp bankApp = (BankApp) input;
                    Intrinsics.checkNotNullParameter(bankApp, "p0");
                    BankSelector selector = (BankSelector) receiver;
                    // Picking a bank first sets the button to SECONDARY and resets the SBP flow to
                    // PurchaseInProgress.
                    selector.buttonState.update(Variants.SECONDARY);
                    // The invoice is read before the flow state is replaced.
                    InvoiceId invoiceId = selector.currentInvoiceId();
                    SbpPaymentFlow sbpFlow = selector.sbpFlow;
                    PurchaseId purchaseId = selector.purchaseId;
                    Objects.requireNonNull(sbpFlow);
                    Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
                    ActivePurchaseStateRepository stateHolder = sbpFlow.stateHolder;
                    PurchaseInProgress initialState = PurchaseInProgress.INSTANCE;
                    stateHolder.state = initialState;
                    // The fail event is emitted only when currentInvoiceId returns non-null, so a
                    // first pick with no invoice yet emits nothing.
                    if (invoiceId != null) {
                        PurchaseFailEvent event = new PurchaseFailEvent(purchaseId, invoiceId);
                        sbpFlow.eventRepository.dataSource.subject.emit(event);
                    }
                    PaymentRepository loader = sbpFlow.loader;
                    Url url = sbpFlow.urlProvider.provide();
                    PaymentNetworkDataSource repository = loader.networkDataSource;
                    PaymentRequestFactory requestFactory = repository.requestFactory;
                    Objects.requireNonNull(requestFactory);
                    // Builds the request for payment type SBP with the url from urlProvider and
                    // the bound purchaseId; the other request fields are left null.
                    Executor executor = PaymentRequestFactory.buildRequest(requestFactory, url, null, null, null, null, "SBP", purchaseId, 30);
                    PurchaseUseCase useCase = requestFactory.networkClient;
                    PaymentMethodDispatcher dispatcher = new PaymentMethodDispatcher(1, useCase, PurchaseUseCase.class, "createRequest", "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;", 0, 0, 0);
                    // The chain runs createRequest on the factory's networkClient, then
                    // getPaymentDto on the data source, then mapToPaymentWithSbp on the mapper,
                    // and finally SbpPaymentCallback with purchaseId and sbpFlow.
                    SingleTransform mapped = SingleOperators.map(new SingleTransform(executor, dispatcher, 1), new PaymentMethodDispatcher(1, repository, PaymentNetworkDataSource.class, "getPaymentDto", "getPaymentDto(Lru/rustore/sdk/pay/internal/network/NetworkRequestResult;)Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;", 0, 0, 2));
                    PaymentMapper mapper = loader.mapper;
                    SingleTransform withSbp = SingleOperators.map(SingleOperators.map(mapped, new PaymentMethodDispatcher(1, mapper, PaymentMapper.class, "mapToPaymentWithSbp", "mapToPaymentWithSbp(Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;)Lru/rustore/sdk/pay/internal/payment/domain/Payment$Sbp;", 0, 0, 22)), new SbpPaymentCallback(purchaseId, sbpFlow));
                    // Results are delivered on the main scheduler.
                    Executor resultExecutor = StreamAdapters.observeOn(withSbp, SchedulerProvider.main());
                    SelectorCallback callback = new SelectorCallback(selector, 2);
                    PaymentTask task = new PaymentTask(selector, 22, bankApp);
                    // The subscriber has the same layout as in case 6: SelectorCallback takes the
                    // failure path, and PaymentTask takes the result together with the chosen
                    // bankApp. The subscriber is then kept in the selector's subscriptions.
                    ForwardingSubscriber subscriber = new ForwardingSubscriber(callback, task);
                    resultExecutor.subscribe(subscriber);
                    selector.subscriptions.add(subscriber);
                    return Unit.INSTANCE;
                }
                default: {
                    // Every caseIndex not listed, including out-of-range values, maps a
                    // Response with getPaymentDto.
                    Response response = (Response) input;
                    Intrinsics.checkNotNullParameter(response, "p0");
                    return PaymentNetworkDataSource.getPaymentDto((PaymentNetworkDataSource) receiver, response);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions (e.g. from JSON parsing) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as it is,
        // checked or not. The declared RuntimeException is never returned; it only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
