/*
 * Runs the purchase pay sheet as an Android ViewModel. The constructor reads the active purchase
 * and builds a deferred request chain on the io scheduler. The chain loads the purchase and its
 * payment info and delivers the result on the main thread to proceedSuccessProductPurchase or
 * handleProductPurchaseError. The constructor also subscribes to three streams: purchase events,
 * selected-method updates and sheet events. The screen state lives in stateStore, which starts at
 * NoOpHandler.INSTANCE. Each action reads stateStore.current, branches on PurchaseLoadedState,
 * ProductLoadedState2, SubscriptionLoadedState or NoOpHandler, then writes a copied state back and
 * logs analytics. Every subscription the class keeps goes into disposables, which onCleared
 * disposes.
 */
package app.payment2;

import java.util.Map;
import java.util.Objects;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModel;
import kotlin.collections.builders.MapBuilder;
import concurrency.SingleSchedulers;
import app.util.SynchronizedLazy;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;
import event.EventChannel;
import app.payment.PaymentStepHandler;
import app.payment.PaymentTask;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;
import logging.LogUtils;
import app.flow.Source;
import app.flow.ForwardingSubscriber;
import app.operators.SingleOperators;
import ru.rustore.sdk.pay.model.AmountLabel;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductPurchaseParams;
import ru.rustore.sdk.pay.model.ProductPurchaseStatus;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Quantity;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.Url;
import core.Disposable;
import scheduler.SchedulerProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import single.Executor;
import app.reactive.CallableOperation;
import wrappers.StateAccessor;
import single.SingleOperator;
import single.SingleTransform;
import state.TaskRegistrar;
import streams.StreamAdapters;

/**
 * The constructor takes no arguments, so every dependency comes from the static AppModule.instance
 * and not from a factory; creating the view model before the pay client is set fails at once.
 */
public final class PurchaseCreationViewModel extends ViewModel {
  /**
   * Lookup object whose lazy holders provide every collaborator through getValue, so each
   * collaborator is created on its first read and then reused by the later calls in this class.
   */
  public final AppModule appModule;
  /**
   * Consent states for which a PSP-flow sheet has to ask the user: updatePaySheet and needsConsent
   * both test membership in this set, so editing it changes the method rows and the consent check
   * together.
   */
  public static final Set deniedOrNotRequested =
      SetsKt.setOf(new PermissionState[] {PermissionState.DENIED, PermissionState.NOT_REQUESTED});

  /**
   * Computed once by ViewModelCallback kind 1 on first read; the constructor reads it while
   * building the load chain, so after construction the value stays fixed for the life of the view
   * model.
   */
  public final Lazy featureEnabled = LazyKt.lazy(new ViewModelCallback(this, 1));
  /**
   * Subscriptions owned by this view model. The constructor adds the load and the three stream
   * subscriptions, and onCouponClick adds one per coupon request; entries are removed only by
   * onCleared disposing them.
   */
  public final ArrayList disposables;
  /**
   * Holds the current screen state. NoOpHandler.INSTANCE marks that nothing has been shown yet,
   * which proceedSuccessProductPurchase uses to decide whether a build is the first one.
   */
  public final TaskRegistrar stateStore;
  public final StateAccessor stateMapper;
  /**
   * Channel for one-shot messages to the sheet, such as the discount errors posted by
   * showDiscountError.
   */
  public final EventChannel eventHolder;
  public final StateAccessor eventHandler;

  /**
   * Throws RuStorePayClientNotCreated when AppModule.instance has not been set, so the
   * view model can never exist without a pay client.
   */
  public PurchaseCreationViewModel() throws RuStorePaymentException.RuStorePayClientNotCreated {
    super();
    // Reading the static once into a local means the null check and the assignment below see the
    // same value.
    AppModule instance = AppModule.instance;
    if (instance == null) {
      throw new RuStorePaymentException.RuStorePayClientNotCreated(
          "To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
    }
    this.appModule = instance;

    this.disposables = new ArrayList();

    // The initial state must be NoOpHandler: handleError, openOfferUrl and selectPaymentMethod
    // accept it without throwing, while an unexpected state type makes several of them throw
    // NoWhenBranchMatchedException.
    this.stateStore = new TaskRegistrar(NoOpHandler.INSTANCE);
    this.stateMapper = new StateAccessor(21, this.stateStore);
    this.eventHolder = new EventChannel(3);
    this.eventHandler = new StateAccessor(22, this.eventHolder);

    // The active purchase is looked up through the repository holder's data source; a null here
    // means there is nothing this screen can load.
    ActivePurchase activePurchase =
        ((RepositoryHolder) appModule.repositoryHolder.getValue())
            .repository
            .dataSource
            .activePurchase;
    // With no active purchase the error is logged and passed to handleError. Since the state is
    // still NoOpHandler, that builds a FailedPurchaseResult with every purchase field null and
    // shows the result screen. The stream subscriptions further down are still set up.
    if (activePurchase == null) {
      RuStorePaymentException.RuStorePayInvalidActivePurchase error =
          new RuStorePaymentException.RuStorePayInvalidActivePurchase(
              "No active purchase found on purchase creation screen", null, 2, null);
      PaymentLogger logger = (PaymentLogger) this.appModule.paymentLogger.getValue();
      LogUtils.logError(logger.logUtils, error);
      handleError(error);
    } else {
      // Only two target types are handled. Any other type throws NoWhenBranchMatchedException from
      // the constructor.
      PaymentTarget target = activePurchase.target;

      // Both branches build the same five-stage chain and differ only in the handler provider and
      // the request object, so a change to one branch usually needs the same change in the other.
      SingleOperator sourceFlow;
      if (target instanceof SberPaymentTarget) {
        PurchaseLoader paymentHandler =
            (PurchaseLoader) appModule.sberHandlerProvider.getValue();
        ProductPurchaseParams params = activePurchase.params;
        SberPaymentTarget sber = (SberPaymentTarget) target;
        // Reading featureEnabled here forces its lazy value to be computed during construction
        // whenever a handled target type is active.
        boolean featureOn = (Boolean) this.featureEnabled.getValue();
        PaymentClient paymentClient = paymentHandler.client;
        PurchaseUseCase useCase = paymentClient.useCase;
        // requireNonNull makes a missing use case fail here in the constructor with
        // NullPointerException, instead of later on the io thread where the request is built.
        Objects.requireNonNull(useCase);
        SberPurchaseRequest flowFactory = new SberPurchaseRequest(useCase, params, sber, featureOn);

        // CallableOperation defers building the request until subscription, so the request work
        // runs on the io scheduler and not in the constructor.
        Executor source =
            SingleSchedulers.subscribeOn(new CallableOperation(flowFactory), SchedulerProvider.io());
        // The descriptor names createRequest taking a RequestType and returning a Single. The
        // reference is bound to this use case, and SingleTransform kind 1 wraps the deferred
        // source with it.
        MethodReference callback =
            new MethodReference(
                1,
                useCase,
                PurchaseUseCase.class,
                "createRequest",
                "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                0,
                0,
                29);
        // The response passes through PaymentStepHandler kind 24 on the payment client, then
        // through four PurchaseHandler stages of the same paymentHandler with kinds 0 to 3 in that
        // order; reordering the kinds changes what each stage receives.
        SingleTransform createSource =
            SingleOperators.map(
                new SingleTransform(source, callback, 1), new PaymentStepHandler(24, paymentClient));
        PurchaseHandler stepMapper = new PurchaseHandler(paymentHandler, 0);
        SingleTransform resultSource =
            SingleOperators.map(
                new SingleOperator(createSource, stepMapper, 1),
                new PurchaseHandler(paymentHandler, 1));
        PurchaseHandler linkMapper = new PurchaseHandler(paymentHandler, 2);
        SingleOperator linkSource = new SingleOperator(resultSource, linkMapper, 1);
        PurchaseHandler logMapper = new PurchaseHandler(paymentHandler, 3);
        sourceFlow = new SingleOperator(linkSource, logMapper, 2);
      } else if (target instanceof OtherPaymentTarget) {
        PurchaseLoader paymentHandler = (PurchaseLoader) appModule.otherHandlerProvider.getValue();
        ProductPurchaseParams params = activePurchase.params;
        boolean featureOn = (Boolean) this.featureEnabled.getValue();
        PaymentClient paymentClient = paymentHandler.client;
        PurchaseUseCase useCase = paymentClient.useCase;
        Objects.requireNonNull(useCase);
        PurchaseRequest purchaseRequest = new PurchaseRequest(useCase, params, featureOn);
        CallableOperation deferredRequest = new CallableOperation(purchaseRequest);
        Executor source = SingleSchedulers.subscribeOn(deferredRequest, SchedulerProvider.io());
        MethodReference callback =
            new MethodReference(
                1,
                useCase,
                PurchaseUseCase.class,
                "createRequest",
                "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                0,
                0,
                6);
        SingleTransform createSource =
            SingleOperators.map(
                new SingleTransform(source, callback, 1),
                new PaymentStepHandler(24, paymentClient));
        PurchaseHandler stepMapper = new PurchaseHandler(paymentHandler, 0);
        SingleTransform resultSource =
            SingleOperators.map(
                new SingleOperator(createSource, stepMapper, 1),
                new PurchaseHandler(paymentHandler, 1));
        PurchaseHandler linkMapper = new PurchaseHandler(paymentHandler, 2);
        SingleOperator linkSource = new SingleOperator(resultSource, linkMapper, 1);
        PurchaseHandler logMapper = new PurchaseHandler(paymentHandler, 3);
        sourceFlow = new SingleOperator(linkSource, logMapper, 2);
      } else {
        throw new NoWhenBranchMatchedException();
      }
      // PaymentTask kind 20, bound to this view model and the active purchase, is the last
      // transform and applies to whichever chain was built above.
      PaymentTask task = new PaymentTask(this, 20, activePurchase);
      SingleTransform taskSource = new SingleTransform(sourceFlow, task, 1);
      // Results are switched to the main thread, because both callbacks write stateStore and drive
      // navigation.
      Executor mainSource = StreamAdapters.observeOn(taskSource, SchedulerProvider.main());

      MethodReference onSuccess =
          new MethodReference(
              1,
              this,
              PurchaseCreationViewModel.class,
              "proceedSuccessProductPurchase",
              "proceedSuccessProductPurchase(Lru/rustore/sdk/pay/internal/presentation/viewmodel/purchase/creation/PurchaseCreationViewModel$ContentStateProductData;)V",
              0,
              0,
              26);
      MethodReference onError =
          new MethodReference(
              1,
              this,
              PurchaseCreationViewModel.class,
              "handleProductPurchaseError",
              "handleProductPurchaseError(Ljava/lang/Throwable;)V",
              0,
              0,
              28);
      // ForwardingSubscriber takes the error callback first and the success callback second;
      // swapping them would send the loaded data to handleProductPurchaseError.
      ForwardingSubscriber subscriber = new ForwardingSubscriber(onError, onSuccess);
      mainSource.subscribe(subscriber);
      // Kept in disposables so that onCleared cancels the load if the screen goes away before the
      // purchase arrives.
      this.disposables.add(subscriber);
    }

    // Purchase events come from the purchase holder's flow, adapted to a Source so they can be
    // scheduled like the other streams.
    Source purchaseEvents =
        StreamAdapters.asStream(
            ((PurchaseEvents) this.appModule.purchaseHolder.getValue()).events.flow);
    // Each stream is observed on io and then delivered on main, so the consumers run on the main
    // thread like the load callbacks. This subscription passes both a first and a second consumer;
    // the two below pass null as the first and rely on the defaults.
    this.disposables.add(
        Source.subscribeWithDefaults(
            Source.deliverOn(
                Source.observeOn(purchaseEvents, SchedulerProvider.io()),
                SchedulerProvider.main()),
            new ViewModelConsumer(this, 10),
            new ViewModelConsumer(this, 11),
            2));

    // Updates of the shared selected method reach onMethodChosenElsewhere, including the emit made
    // by selectPaymentMethod itself. By the time that event arrives, the state already holds the
    // method, so the equality check there skips it.
    this.disposables.add(
        Source.subscribeWithDefaults(
            Source.deliverOn(
                Source.observeOn(
                    StreamAdapters.asStream(
                        ((PaymentState) appModule.paymentState.getValue())
                            .selectedMethodUpdates),
                    SchedulerProvider.io()),
                SchedulerProvider.main()),
            null,
            new ViewModelConsumer(this, 13),
            3));

    // Sheet events, such as consent changes, are handled by onSheetEvent.
    this.disposables.add(
        Source.subscribeWithDefaults(
            Source.deliverOn(
                Source.observeOn(
                    StreamAdapters.asStream(
                        ((PaymentSheetHolder) this.appModule.paymentSheetHolder.getValue())
                            .sheetEvents
                            .flow),
                    SchedulerProvider.io()),
                SchedulerProvider.main()),
            null,
            new ViewModelConsumer(this, 12),
            3));
  }

  /**
   * Returns a new list in the same order, with each item rebuilt and marked selected only where
   * its payment method equals selected; earlier flags are dropped and the input list is not
   * changed. Example: [A selected, B] with B gives [A unselected, B selected]. A method matching
   * no item leaves every item unselected.
   */
  public static ArrayList markSelected(List items, PaymentAction selected) {
    // collectionSizeOrDefault presizes the list to the item count when items is a collection, and
    // to 10 otherwise.
    ArrayList marked = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
    Iterator iterator = items.iterator();
    while (iterator.hasNext()) {
      PaymentMethodItem item = (PaymentMethodItem) iterator.next();
      boolean isSelected = Intrinsics.areEqual(item.paymentMethod, selected);
      PaymentAction paymentMethod = item.paymentMethod;
      boolean whiteLabel = item.whiteLabelEnabled;
      // An item with a null payment method throws here before any rebuilt item for it is added.
      Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
      marked.add(new PaymentMethodItem(paymentMethod, isSelected, whiteLabel));
    }
    return marked;
  }

  /**
   * Static so that callers holding the view model can report an error. Only a PurchaseLoadedState
   * supplies the purchase ids; any other state, including product and subscription states, gives
   * an ApplicationPurchaseError whose purchase id, invoice id and type are null.
   */
  public static final void sendPurchaseError(PurchaseCreationViewModel viewModel, Throwable error) {
    ApplicationPurchase purchase;
    Object state = viewModel.stateStore.current;
    PurchaseLoadedState loaded;
    if (state instanceof PurchaseLoadedState) {
      loaded = (PurchaseLoadedState) state;
    } else {
      loaded = null;
    }
    if (loaded != null) {
      purchase = loaded.purchase;
    } else {
      purchase = null;
    }
    PurchaseId purchaseId = purchase != null ? purchase.purchaseId : null;
    InvoiceId invoiceId = purchase != null ? purchase.invoiceId : null;
    PurchaseType purchaseType = purchase != null ? purchase.purchaseType : null;
    ApplicationPurchaseError paymentError =
        new ApplicationPurchaseError(purchaseId, invoiceId, purchaseType, error);
    PaymentNavigatorHolder navigatorHolder =
        (PaymentNavigatorHolder) viewModel.appModule.navigatorHolder.getValue();
    // The false passed to showResult matches the other showResult calls in this class.
    navigatorHolder.navigator.showResult(paymentError, false);
  }

  @Override
  public final void onCleared() {
    // Disposes every subscription in insertion order; the list itself is not cleared afterwards.
    Iterator it = this.disposables.iterator();
    while (it.hasNext()) {
      ((Disposable) it.next()).dispose();
    }
  }

  /**
   * Maps the bonus to the offer shown on the sheet. MaxDiscount is returned when the feature is
   * off, when the bonus is null, and when the bonus state is BonusStateNone. An unrecognised bonus
   * state throws NoWhenBranchMatchedException.
   */
  public final BonusState mapToSheetState(PaymentBonus bonus) {
    // With the feature off, the method goes straight to the default return at the bottom, whatever
    // the bonus holds.
    if ((Boolean) this.featureEnabled.getValue()) {
      Objects.requireNonNull((AvailabilityChecker) this.appModule.availabilityChecker.getValue());
      if (bonus != null) {
        BonusStatus status = bonus.bonusState;
        // Full and partial offers copy the bonus state's amount, limit and label unchanged.
        if (status instanceof BonusStateFull) {
          BonusStateFull full = (BonusStateFull) status;
          return new FullOffer(full.amount, full.limit, full.label);
        }
        if (status instanceof BonusStatePartial) {
          BonusStatePartial partial = (BonusStatePartial) status;
          return new PartialOffer(partial.amount, partial.limit, partial.label);
        }
        // Tier ordinals 0 to 2 build offers that take an active flag, which is true here and false
        // in the inactive branch below. Ordinals 3 and 4 build the same offer whether active or
        // not. Adding a tier to DiscountMode needs a new case in both switches, or it throws.
        if (status instanceof BonusStateTiered) {
          BonusStateTiered tiered = (BonusStateTiered) status;
          DiscountMode tier = tiered.tier;
          int amount = tiered.amount;
          switch (tier.ordinal()) {
            case 0:
              return new NoBonuses(amount, true, false);
            case 1:
              return new MaxDiscount(amount, true, false);
            case 2:
              return new MinDiscount(amount, true, false);
            case 3:
              return new FourthTierOffer(amount);
            case 4:
              return new BonusesDisabled(amount);
            default:
              throw new NoWhenBranchMatchedException();
          }
        }
        if (status instanceof BonusStateTieredInactive) {
          BonusStateTieredInactive inactive = (BonusStateTieredInactive) status;
          DiscountMode tier = inactive.tier;
          int amount = inactive.amount;
          switch (tier.ordinal()) {
            case 0:
              return new NoBonuses(amount, false, false);
            case 1:
              return new MaxDiscount(amount, false, false);
            case 2:
              return new MinDiscount(amount, false, false);
            case 3:
              return new FourthTierOffer(amount);
            case 4:
              return new BonusesDisabled(amount);
            default:
              throw new NoWhenBranchMatchedException();
          }
        }
        // BonusStateNone falls through to the default below; any bonus state type not tested above
        // throws.
        if (!(status instanceof BonusStateNone)) {
          throw new NoWhenBranchMatchedException();
        }
      }
    }
    // Returned when the feature is off, when the bonus is null, or when the bonus state is
    // BonusStateNone.
    return DefaultSelector.INSTANCE;
  }

  public final void openAuthUrl() {
    AppModule appModule = this.appModule;
    // The auth URL is read fresh on each call, not cached by the view model.
    Url url = ((AuthUrlProvider) appModule.authUrlHolder.getValue()).getAuthUrl();
    if (url != null) {
      PaymentNavigatorHolder navigatorHolder = (PaymentNavigatorHolder) appModule.navigatorHolder.getValue();
      navigatorHolder.navigator.showAuthPage(url);
    } else {
      // Without an auth URL the error is logged and passed to handleError; since it is a common
      // exception and not an auth or security one, it ends on the failed-purchase result screen.
      RuStorePaymentException.RuStorePaymentCommonException error =
          new RuStorePaymentException.RuStorePaymentCommonException(
              "Auth url is null on purchase creation screen", null, 2, null);
      PaymentLogger logger = (PaymentLogger) appModule.paymentLogger.getValue();
      LogUtils.logError(logger.logUtils, error);
      handleError(error);
    }
  }

  public final void selectPaymentMethod(PaymentAction method) {
    Intrinsics.checkNotNullParameter(method, "method");
    // For this method type the choice is not stored in state or in PaymentState. The click is
    // tracked and a consent fragment replaces the screen with the purchase id and current consent.
    // Only product and subscription states proceed; PurchaseLoadedState and NoOpHandler return
    // silently, and any other state throws.
    if (method instanceof SberBankMethod) {
      PurchaseScreenState state = (PurchaseScreenState) this.stateStore.current;
      Pair pair;
      if (state instanceof ProductLoadedState2) {
        ProductLoadedState2 loaded = (ProductLoadedState2) state;
        ProductPurchase2 purchase = loaded.purchase;
        PermissionState consent = loaded.consentStatus;
        pair = new Pair(purchase, consent);
      } else {
        if (!(state instanceof SubscriptionLoadedState)) {
          if (state instanceof PurchaseLoadedState ? false : !(state instanceof NoOpHandler)) {
            throw new NoWhenBranchMatchedException();
          }
          return;
        }
        SubscriptionLoadedState sub = (SubscriptionLoadedState) state;
        ProductPurchase2 subscriptionPurchase = sub.purchase;
        PermissionState consent = sub.consentStatus;
        pair = new Pair(subscriptionPurchase, consent);
      }
      // The array is filled later with the two arguments the consent fragment reads, under the
      // keys consentStatus and purchaseId.
      Pair[] pairs = new Pair[2];
      ProductPurchase2 purchase = (ProductPurchase2) pair.getFirst();
      PermissionState consentStatus = (PermissionState) pair.getSecond();
      PaymentStateHolder analytics = (PaymentStateHolder) this.appModule.analyticsHolder.getValue();
      int productTypeCode = ProductTypeMapper.map(purchase.productType);
      InvoiceId invoiceId = purchase.invoiceId;
      PurchaseId purchaseId = purchase.purchaseId;
      Objects.requireNonNull(analytics);
      // Common params go in first, then the payment params and purchaseId; a later put with an
      // existing key overwrites the earlier value.
      MapBuilder params = new MapBuilder();
      params.putAll(analytics.paramsProvider.provide());
      JsonHelper.putPaymentParams(params, StringUtils.toLabel(productTypeCode), invoiceId);
      params.put("purchaseId", purchaseId.getValue());
      Map builtParams = params.build();
      analytics.tracker.track("PaySheetPaymentPSPCardsClick", builtParams);
      PaymentNavigatorHolder navigatorHolder =
          (PaymentNavigatorHolder) this.appModule.navigatorHolder.getValue();
      PurchaseId sheetPurchaseId = purchase.purchaseId;
      Objects.requireNonNull(navigatorHolder);
      Intrinsics.checkNotNullParameter(consentStatus, "consentStatus");
      PaymentNavigator navigator = navigatorHolder.navigator;
      Objects.requireNonNull(navigator);
      Fragment sheet = new EsiaFragment();
      pairs[0] = new Pair("consentStatus", consentStatus);
      pairs[1] = new Pair("purchaseId", sheetPurchaseId);
      sheet.setArguments(BundleKt.bundleOf(pairs));
      // PaymentTask kind 6 is bound to the navigator and the new fragment, and is passed along
      // with the screen replacement.
      navigator.replaceScreen(sheet, new PaymentTask(navigator, 6, sheet));
      return;
    }
    // Emitting only on a change keeps the shared PaymentState stream from repeating a value it
    // already holds.
    if (!Intrinsics.areEqual(
        ((PaymentState) this.appModule.paymentState.getValue()).selectedMethod, method)) {
      PaymentState paymentState = (PaymentState) this.appModule.paymentState.getValue();
      paymentState.selectedMethod = method;
      paymentState.selectedMethodUpdates.emit(method);
    }

    PurchaseScreenState state = (PurchaseScreenState) this.stateStore.current;
    // The state copy swaps in the re-marked items and the new selected method. The analytics call
    // logs the change with the purchase's invoice and purchase ids.
    if (state instanceof PurchaseLoadedState) {
      PurchaseLoadedState loaded = (PurchaseLoadedState) state;
      ArrayList mark = markSelected(loaded.items, method);
      this.stateStore.update(PurchaseLoadedState.copy(loaded, mark, null, null, null, method, 190));

      PaymentStateHolder analytics = (PaymentStateHolder) this.appModule.analyticsHolder.getValue();
      ApplicationPurchase purchase = loaded.purchase;
      // PurchaseLoadedState logs with the fixed product code 3, the same literal that
      // processSelectedMethod and reportPurchaseDetails use for this state; the other two states
      // map their product type.
      analytics.logMethodSelected(3, purchase.invoiceId, purchase.purchaseId, method);
    } else if (state instanceof ProductLoadedState2) {
      ProductLoadedState2 loaded = (ProductLoadedState2) state;
      ArrayList mark = markSelected(loaded.items, method);
      this.stateStore.update(
          ProductLoadedState2.copy(loaded, mark, null, null, null, method, null, 4030));

      PaymentStateHolder analytics = (PaymentStateHolder) this.appModule.analyticsHolder.getValue();
      int productTypeCode = ProductTypeMapper.map(loaded.purchase.productType);
      ProductPurchase2 purchase = loaded.purchase;
      analytics.logMethodSelected(productTypeCode, purchase.invoiceId, purchase.purchaseId, method);
    } else if (state instanceof SubscriptionLoadedState) {
      SubscriptionLoadedState loaded = (SubscriptionLoadedState) state;
      ArrayList mark = markSelected(loaded.items, method);
      this.stateStore.update(
          SubscriptionLoadedState.copy(loaded, mark, null, null, method, false, null, 4078));

      PaymentStateHolder analytics = (PaymentStateHolder) this.appModule.analyticsHolder.getValue();
      int productTypeCode = ProductTypeMapper.map(loaded.purchase.productType);
      ProductPurchase2 purchase = loaded.purchase;
      analytics.logMethodSelected(productTypeCode, purchase.invoiceId, purchase.purchaseId, method);
    } else {
      // For NoOpHandler, or any other state, the screen state is left unchanged; the areEqual
      // result is not used. The shared PaymentState above has already been updated.
      Intrinsics.areEqual(state, NoOpHandler.INSTANCE);
    }
  }

  /**
   * Builds the whole loaded state from the payment extras and the purchase, replacing the current
   * state outright. Then it tracks PaySheetLoaded and reports the sheet details. isFirst only
   * affects the flag passed as !isFirst to the new state.
   */
  public final void updatePaySheet(PaymentExtras extras, ProductPurchase2 purchase, boolean isFirst) {
    Object newState;
    PaymentAction extrasMethod = extras.selectedMethod;
    PermissionState consentStatus = extras.permissionState;
    List methods = extras.methods;
    PaymentBonus bonus = extras.bonus;
    // The extras' own choice wins; otherwise the first method is preselected, and an empty method
    // list leaves selected null.
    PaymentAction selected =
        extrasMethod == null ? (PaymentAction) CollectionsKt.firstOrNull(methods) : extrasMethod;
    AppModule client = this.appModule;
    SynchronizedLazy whiteLabelLazy = client.whiteLabelHolder;
    SynchronizedLazy bannerLazy = client.bannerProviderHolder;
    SynchronizedLazy flagsLazy = client.featureFlagsHolder;
    SynchronizedLazy sheetFactoryLazy = client.sheetFactoryHolder;
    SynchronizedLazy uiFactoryLazy = client.uiFactoryHolder;
    boolean whiteLabel = ((DataSourceHolder) whiteLabelLazy.getValue()).dataSource.config.enabled;
    int flowType = purchase.paymentFlow;
    ProductInfo2 productInfo = purchase.purchaseInfo;
    boolean needsConsent;
    // Consent is needed only in the PSP flow with consent DENIED or NOT_REQUESTED. Example:
    // FLOW_PSP with NOT_REQUESTED gives true, while any other flow gives false whatever the
    // consent.
    if (flowType == SheetPurchaseMapper.FLOW_PSP && PurchaseCreationViewModel.deniedOrNotRequested.contains(consentStatus)) {
      needsConsent = true;
    } else {
      needsConsent = false;
    }
    // Product info of this type builds a ProductLoadedState2 with a price block; otherwise the
    // info must be SubscriptionInfo2, which builds a SubscriptionLoadedState with tariffs, and any
    // other type throws.
    boolean isProduct = productInfo instanceof SberBank;
    // The sheet factory is always given NoPaymentMethod.instance as the method, both here and in
    // onDiscountApplied.
    NoPaymentMethod noMethod = NoPaymentMethod.instance;
    if (isProduct) {
      Objects.requireNonNull((PaymentUiFactory) uiFactoryLazy.getValue());
      List items = PaymentUiFactory.buildItems(methods, selected, whiteLabel, needsConsent);
      SheetExtraBlock block =
          ((PaymentSheetFactory) sheetFactoryLazy.getValue()).create(bonus, noMethod);
      BonusState offer = mapToSheetState(bonus);
      PriceFormatter priceFormatter = (PriceFormatter) client.priceFormatterHolder.getValue();
      AmountLabel amountLabel = productInfo.getAmountLabel();
      AmountFormatter formatter = priceFormatter.amountFormatter;
      Intrinsics.checkNotNullParameter(extras, "paymentExtras");
      Intrinsics.checkNotNullParameter(amountLabel, "amountLabel");
      PaymentBonus extrasBonus = extras.bonus;
      PaymentDiscount discount;
      if (extrasBonus != null) {
        discount = extrasBonus.discount;
      } else {
        discount = null;
      }
      PriceBlock priceBlock;
      // With a discount, each amount is formatted, and the discount and bonus reductions appear
      // only when positive, prefixed with a minus. Example: amount 1000, discount 100,
      // bonusDiscount 0, finalAmount 900 give format(1000), "-" plus format(100), no bonus text,
      // and format(900).
      if (discount != null) {
        long amount = discount.amount;
        Objects.requireNonNull(formatter);
        String price = AmountFormatter.format(amount);
        long discountAmount = discount.discount;
        Number positiveDiscount = discountAmount;
        if (discountAmount <= 0L) {
          positiveDiscount = null;
        }
        String discountText = positiveDiscount != null ? "-" + AmountFormatter.format(positiveDiscount.longValue()) : null;
        long bonusDiscount = discount.bonusDiscount;
        Number positiveBonusDiscount = bonusDiscount;
        if (bonusDiscount <= 0L) {
          positiveBonusDiscount = null;
        }
        String bonusText = positiveBonusDiscount != null ? "-" + AmountFormatter.format(positiveBonusDiscount.longValue()) : null;
        String finalPrice = AmountFormatter.format(discount.finalAmount);
        priceBlock = new PriceBlock(price, discountText, bonusText, finalPrice, false);
      } else {
        Objects.requireNonNull(priceFormatter.labelFormatter);
        String fullPrice;
        // Without a discount, both price strings are the raw amount label with every ",00"
        // removed. Example: a label "199,00" gives "199" for both.
        String price = fullPrice = StringsKt.replace(amountLabel.getValue(), ",00", "", false);
        priceBlock = new PriceBlock(price, null, null, fullPrice, false);
      }
      // The processing flag is true only for a purchase whose status is PROCESSING.
      boolean processing = ((SberBank) productInfo).status == ProductPurchaseStatus.PROCESSING;
      boolean flagEnabled = ((FeatureFlagsProvider) flagsLazy.getValue()).getFlags().enabled;
      SheetBanner banner = ((SheetBannerProvider) bannerLazy.getValue()).getBanner();
      // The argument after whiteLabel is !isFirst, so it is false only when the state replaced is
      // NoOpHandler.
      newState =
          new ProductLoadedState2(
              items,
              block,
              offer,
              priceBlock,
              processing,
              purchase,
              selected,
              flagEnabled,
              whiteLabel,
              !isFirst,
              banner,
              consentStatus);
    } else {
      if (!(productInfo instanceof SubscriptionInfo2)) {
        throw new NoWhenBranchMatchedException();
      }
      Objects.requireNonNull((PaymentUiFactory) uiFactoryLazy.getValue());
      List items = PaymentUiFactory.buildItems(methods, selected, whiteLabel, needsConsent);
      SheetExtraBlock block =
          ((PaymentSheetFactory) sheetFactoryLazy.getValue()).create(bonus, noMethod);
      BonusState offer = mapToSheetState(bonus);
      boolean flagEnabled = ((FeatureFlagsProvider) flagsLazy.getValue()).getFlags().enabled;
      // Subscription tariffs are mapped by the tariff mapper into the list the subscription state
      // holds; this branch builds no price block.
      ArrayList tariffs =
          ((TariffMapper) client.tariffMapperHolder.getValue())
              .map(((SubscriptionInfo2) productInfo).subscriptionTariffs);
      SheetBanner banner = ((SheetBannerProvider) bannerLazy.getValue()).getBanner();
      newState =
          new SubscriptionLoadedState(
              items,
              block,
              offer,
              purchase,
              selected,
              flagEnabled,
              whiteLabel,
              !isFirst,
              tariffs,
              false,
              banner,
              consentStatus);
    }
    // The update must come before reportPurchaseDetails, which reads stateStore.current; reporting
    // first would describe the previous state.
    this.stateStore.update(newState);
    PaymentStateHolder analytics = (PaymentStateHolder) client.analyticsHolder.getValue();
    int productTypeCode = ProductTypeMapper.map(purchase.productType);
    InvoiceId invoiceId = purchase.invoiceId;
    PurchaseId purchaseId = purchase.purchaseId;
    Objects.requireNonNull(analytics);
    MapBuilder params = new MapBuilder();
    params.putAll(analytics.paramsProvider.provide());
    JsonHelper.putPaymentParams(params, StringUtils.toLabel(productTypeCode), invoiceId);
    // Same parameter layout as the click tracking in selectPaymentMethod: common params, payment
    // params, then purchaseId.
    params.put("purchaseId", purchaseId.getValue());
    Map builtParams = params.build();
    analytics.tracker.track("PaySheetLoaded", builtParams);

    reportPurchaseDetails();
  }

  /**
   * Routes an error to one of three outcomes: an auth page for AuthRequiredException, a
   * security-check screen for SecurityCheckRequiredException, or otherwise the result screen with
   * a FailedPurchaseResult.
   */
  public final void handleError(Throwable error) {
    if (error instanceof AuthRequiredException) {
      PaymentNavigatorHolder navigatorHolder =
          (PaymentNavigatorHolder) this.appModule.navigatorHolder.getValue();
      Url url = ((AuthRequiredException) error).url;
      Objects.requireNonNull(navigatorHolder);
      Intrinsics.checkNotNullParameter(url, "url");
      navigatorHolder.navigator.showAuthPage(url);
      return;
    }

    // The security check opens as a fragment pushed onto the back stack, so back returns to the
    // sheet.
    boolean isSecurity = error instanceof SecurityCheckRequiredException;
    if (isSecurity) {
      PaymentNavigatorHolder navigatorHolder =
          (PaymentNavigatorHolder) this.appModule.navigatorHolder.getValue();
      Pair[] pairs = new Pair[1];
      Url url = ((SecurityCheckRequiredException) error).securityCheckUrl;
      Objects.requireNonNull(navigatorHolder);
      Intrinsics.checkNotNullParameter(url, "securityCheckUrl");
      PaymentNavigator navigator = navigatorHolder.navigator;
      Objects.requireNonNull(navigator);

      Fragment sheet = new SecurityCheckFragment();
      pairs[0] = new Pair("securityCheckUrl", url);
      sheet.setArguments(BundleKt.bundleOf(pairs));
      FragmentManager manager = navigator.getFragmentManager();
      // With no fragment manager available, nothing is shown and the method still returns.
      if (manager != null) {
        FragmentTransaction transaction = manager.beginTransaction();
        PaymentNavigator.setAnimations(navigator, transaction);
        // The fragment replaces the navigator's container and is tagged with its simple class
        // name, which is also the back-stack entry name.
        transaction.replace(2131296666, sheet, SecurityCheckFragment.class.getSimpleName());
        String simpleName = SecurityCheckFragment.class.getSimpleName();
        // Throws IllegalStateException when the transaction does not allow a back stack.
        if (!transaction.isAddToBackStackAllowed()) {
          throw new IllegalStateException(
              "This FragmentTransaction is not allowed to be added to the back stack.");
        }
        transaction.addToBackStack(simpleName);
        // commitAllowingStateLoss lets the commit run even after the activity saved its state; the
        // change may then be lost on restore, but the call does not throw.
        transaction.commitAllowingStateLoss();
      }
      return;
    }
    // Purchase details come only from product and subscription states. PurchaseLoadedState and
    // NoOpHandler give a result with every field null, and any other state throws.
    PurchaseScreenState state = (PurchaseScreenState) this.stateStore.current;
    ProductPurchase2 purchase;
    if (state instanceof ProductLoadedState2) {
      purchase = ((ProductLoadedState2) state).purchase;
    } else if (state instanceof SubscriptionLoadedState) {
      purchase = ((SubscriptionLoadedState) state).purchase;
    } else {
      if (!(state instanceof PurchaseLoadedState) && !(state instanceof NoOpHandler)) {
        throw new NoWhenBranchMatchedException();
      }
      purchase = null;
    }
    PurchaseId purchaseId = purchase != null ? purchase.purchaseId : null;
    InvoiceId invoiceId = purchase != null ? purchase.invoiceId : null;
    OrderId orderId = purchase != null ? purchase.orderId : null;
    Quantity quantity = purchase != null ? purchase.purchaseInfo.getQuantity() : null;
    ProductId productId = purchase != null ? purchase.productId : null;
    PurchaseType purchaseType = purchase != null ? purchase.purchaseType : null;
    ProductType productType = purchase != null ? purchase.productType : null;
    // Boxed so it can be null when there is no purchase, like the other fields.
    Boolean sandbox = purchase != null ? Boolean.valueOf(purchase.sandbox) : null;
    FailedPurchaseResult productError =
        new FailedPurchaseResult(
            orderId, purchaseId, productId, invoiceId, quantity, purchaseType, sandbox, productType, error);
    PaymentNavigatorHolder navigatorHolder = (PaymentNavigatorHolder) this.appModule.navigatorHolder.getValue();
    navigatorHolder.navigator.showResult(productError, false);
  }

  public final void openOfferUrl() {
    PaymentNavigatorHolder navigatorHolder = (PaymentNavigatorHolder) this.appModule.navigatorHolder.getValue();
    PurchaseScreenState state = (PurchaseScreenState) this.stateStore.current;
    // pspFlow ends true only for a product or subscription state in FLOW_PSP. PurchaseLoadedState
    // and NoOpHandler end false, and any other state throws.
    boolean pspFlow = true;
    if (state instanceof ProductLoadedState2) {
      if (((ProductLoadedState2) state).purchase.paymentFlow != SheetPurchaseMapper.FLOW_PSP) {
        pspFlow = false;
      }
    } else if (state instanceof SubscriptionLoadedState) {
      if (((SubscriptionLoadedState) state).purchase.paymentFlow != SheetPurchaseMapper.FLOW_PSP) {
        pspFlow = false;
      }
    } else {
      if (!(state instanceof PurchaseLoadedState)) {
        pspFlow = state instanceof NoOpHandler;
      }
      if (!pspFlow) {
        throw new NoWhenBranchMatchedException();
      }
      pspFlow = false;
    }
    // Only the three loaded states carry a selected method; NoOpHandler gives null.
    PaymentAction selectedMethod;
    if (state instanceof PurchaseLoadedState) {
      selectedMethod = ((PurchaseLoadedState) state).selectedMethod;
    } else if (state instanceof ProductLoadedState2) {
      selectedMethod = ((ProductLoadedState2) state).selectedMethod;
    } else if (state instanceof SubscriptionLoadedState) {
      selectedMethod = ((SubscriptionLoadedState) state).selectedMethod;
    } else {
      if (!(state instanceof NoOpHandler)) {
        throw new NoWhenBranchMatchedException();
      }
      selectedMethod = null;
    }
    // Three documents are chosen in order: the PSP document first, then the default-method
    // document when DefaultPaymentMethod is selected, and otherwise the cards conditions. A null
    // method therefore gets the cards conditions.
    String offerUrl =
        pspFlow
            ? "https://money.mail.ru/oferta/dmr_psp_apps"
            : Intrinsics.areEqual(selectedMethod, DefaultPaymentMethod.instance)
                ? "https://money.mail.ru/img/oferta_mobile.pdf"
                : "https://money.mail.ru/img/cards_conditions.pdf";
    navigatorHolder.navigator.openUrl(offerUrl);
  }

  /**
   * Starts payment with the selected method of the current state. PurchaseLoadedState is handled
   * here method by method, while product and subscription states are handed to
   * launcher.launchProductPayment. Nothing happens while the extra block is Pending or no method
   * is selected.
   */
  public final void processSelectedMethod() {
    PaymentLauncher launcher = (PaymentLauncher) this.appModule.paymentLauncherHolder.getValue();
    PurchaseScreenState state = (PurchaseScreenState) this.stateStore.current;
    int defaultCount = 0;
    // Passed in as the payment-start callback; it runs before each network payment request is
    // built, here and inside launchProductPayment.
    ViewModelCallback paymentRetry = new ViewModelCallback(this, 0);
    ReferenceHandler paymentError =
        new ReferenceHandler(
            1,
            this,
            PurchaseCreationViewModel.class,
            "handleApplicationPurchaseError",
            "handleApplicationPurchaseError(Ljava/lang/Throwable;)V",
            0,
            0,
            11);
    // Receives the payment subscriber, so subscriptions made in this method are handed to it
    // rather than added to disposables here.
    ViewModelConsumer resultConsumer = new ViewModelConsumer(this, 3);
    Objects.requireNonNull(launcher);
    Intrinsics.checkNotNullParameter(state, "state");

    // For a PurchaseLoadedState whose extra block is Pending, the later checks fail too, so the
    // method does nothing.
    if (state instanceof PurchaseLoadedState) {
      PurchaseLoadedState loaded = (PurchaseLoadedState) state;
      SheetExtraBlock extraBlock = loaded.extraBlock;
      if (!(extraBlock instanceof Pending)) {
        PaymentAction method = loaded.selectedMethod;
        if (method == null) return;
        ApplicationPurchase purchase = loaded.purchase;
        PurchaseId purchaseId = purchase.purchaseId;
        PaymentStateHolder analytics = launcher.analytics;
        InvoiceId invoiceId = purchase.invoiceId;
        Extra extra;
        if (extraBlock instanceof Extra) {
          extra = (Extra) extraBlock;
        } else {
          extra = null;
        }
        // The click is logged with product code 3 and the extra's count, or 0 when the extra block
        // is not an Extra.
        analytics.logPayClick(3, invoiceId, purchaseId, method, extra != null ? extra.details.count : 0);

        // SberPaymentMethod and DefaultPaymentMethod create the payment over the network and
        // observe the result on main. The other methods only navigate.
        if (method instanceof SberPaymentMethod) {
          paymentRetry.invoke();
          SberPayRepository repository = launcher.sberPayRepository;
          ApplicationPurchase purchaseToPay = loaded.purchase;
          SingleTransform payment = repository.createPayment(purchaseToPay.purchaseId, purchaseToPay.invoiceId);
          Executor scheduled = StreamAdapters.observeOn(payment, SchedulerProvider.main());
          ErrorForwarder onError = new ErrorForwarder(paymentError, 1);
          LaunchResultHandler onResult = new LaunchResultHandler(launcher, 2);
          ForwardingSubscriber subscriber = new ForwardingSubscriber(onError, onResult);
          scheduled.subscribe(subscriber);
          resultConsumer.accept(subscriber);
          return;
        }

        if (method instanceof SavedCardPaymentAction) {
          PaymentNavigatorHolder navigatorHolder = launcher.navigatorHolder;
          String card = ((SavedCardPaymentAction) method).id;
          navigatorHolder.navigator.showBindingScreen(card);
          return;
        }
        if (method instanceof BindingMethod) {
          PaymentNavigatorHolder navigatorHolder = launcher.navigatorHolder;
          navigatorHolder.navigator.showPurchaseInfo(purchaseId);
          return;
        }
        if (method instanceof CardBindingMethod) {
          PaymentNavigatorHolder navigatorHolder = launcher.navigatorHolder;
          String card = ((CardBindingMethod) method).value;
          navigatorHolder.navigator.showCardBinding(card, purchaseId);
          return;
        }
        if (method instanceof SbpPaymentAction) {
          PaymentNavigatorHolder navigatorHolder = launcher.navigatorHolder;
          navigatorHolder.navigator.openSbp(purchaseId);
          return;
        }

        if (method instanceof DefaultPaymentMethod) {
          paymentRetry.invoke();
          PaymentFlowFactory repository = launcher.defaultRepository;
          ApplicationPurchase purchaseToPay = loaded.purchase;
          SingleTransform payment = repository.createPayment(purchaseToPay.purchaseId, purchaseToPay.invoiceId);
          Executor scheduled = StreamAdapters.observeOn(payment, SchedulerProvider.main());
          ErrorForwarder onError = new ErrorForwarder(paymentError, 0);
          LaunchResultHandler onResult = new LaunchResultHandler(launcher, 1);
          ForwardingSubscriber subscriber = new ForwardingSubscriber(onError, onResult);
          scheduled.subscribe(subscriber);
          resultConsumer.accept(subscriber);
          return;
        }

        if (method instanceof TinkoffMethod) {
          PaymentNavigatorHolder navigatorHolder = launcher.navigatorHolder;
          navigatorHolder.navigator.showPurchaseDetails(purchaseId);
          return;
        }
        // These method types can't be paid from this state: an unsupported-method error is logged
        // and passed to the application-purchase error handler.
        if (method instanceof SberBankMethod || method instanceof UnknownMethod) {
          RuStorePaymentException.RuStorePaymentCommonException unsupported =
              new RuStorePaymentException.RuStorePaymentCommonException(
                  "Unsupported payment method: " + method, null, 2, null);
          PaymentLogger logger = launcher.logger;
          LogUtils.logError(logger.logUtils, unsupported);
          paymentError.invoke(unsupported);
          return;
        }
        // Any other method type does nothing.
        return;
      }
    }
    if (state instanceof ProductLoadedState2) {
      ProductLoadedState2 loaded = (ProductLoadedState2) state;
      SheetExtraBlock extraBlock = loaded.extraBlock;
      if (!(extraBlock instanceof Pending)) {
        PaymentAction method = loaded.selectedMethod;
        if (method != null) {
          ProductPurchase2 purchase = loaded.purchase;
          PurchaseId purchaseId = purchase.purchaseId;
          InvoiceId invoiceId = purchase.invoiceId;
          ProductType productType = purchase.productType;
          Extra extra;
          if (extraBlock instanceof Extra) {
            extra = (Extra) extraBlock;
          } else {
            extra = null;
          }

          // The product path passes the extra's count or 0, and the same start callback and result
          // consumer as the network branches above.
          launcher.launchProductPayment(
              purchaseId,
              invoiceId,
              productType,
              method,
              extra != null ? extra.details.count : defaultCount,
              paymentRetry,
              resultConsumer);
          return;
        }
      }
    }
    // A subscription state with a selected method and no Pending block goes to the same launcher
    // call as a product state.
    Extra extra = null;
    if (state instanceof SubscriptionLoadedState) {
      SubscriptionLoadedState sub = (SubscriptionLoadedState) state;
      PaymentAction method = sub.selectedMethod;
      if (method != null && !(sub.extraBlock instanceof Pending)) {
        ProductPurchase2 purchase = sub.purchase;
        PurchaseId purchaseId = purchase.purchaseId;
        InvoiceId invoiceId = purchase.invoiceId;
        ProductType productType = purchase.productType;
        SheetExtraBlock extraBlock = sub.extraBlock;
        if (extraBlock instanceof Extra) {
          extra = (Extra) extraBlock;
        }
        launcher.launchProductPayment(
            purchaseId,
            invoiceId,
            productType,
            method,
            extra != null ? extra.details.count : defaultCount,
            paymentRetry,
            resultConsumer);
      }
    }
  }

  /**
   * Logs that the sheet was shown with the extra's name and count, the purchase ids, and the
   * methods in row order. A NoOpHandler state logs nothing.
   */
  public final void reportPurchaseDetails() {
    Extra extra = null;
    PurchaseScreenState state = (PurchaseScreenState) this.stateStore.current;
    int defaultCount = 0;
    if (state instanceof PurchaseLoadedState) {
      String extraName;
      PaymentStateHolder analytics = (PaymentStateHolder) this.appModule.analyticsHolder.getValue();
      PurchaseLoadedState loaded = (PurchaseLoadedState) state;
      SheetExtraBlock extraBlock = loaded.extraBlock;
      boolean hasExtra = extraBlock instanceof Extra;
      Extra extraForName;
      if (hasExtra) {
        extraForName = (Extra) extraBlock;
      } else {
        extraForName = null;
      }
      // The extra's name is null and the count 0 when the block is not an Extra.
      if (extraForName != null) {
        extraName = extraForName.details.name;
      } else {
        extraName = null;
      }
      if (hasExtra) {
        extra = (Extra) extraBlock;
      }
      int count = extra != null ? extra.details.count : defaultCount;
      ApplicationPurchase purchase = loaded.purchase;
      InvoiceId invoiceId = purchase.invoiceId;
      PurchaseId purchaseId = purchase.purchaseId;
      Iterable items = loaded.items;
      // The logged method list keeps the order of the sheet's rows, one entry per item.
      ArrayList methods = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
      for (Iterator cursor = items.iterator(); cursor.hasNext(); ) {
        methods.add(((PaymentMethodItem) cursor.next()).paymentMethod);
      }
      // PurchaseLoadedState uses the fixed product code 3, as in processSelectedMethod.
      analytics.logPaySheetShown(extraName, 3, invoiceId, purchaseId, methods, count);
      return;
    }
    if (state instanceof ProductLoadedState2) {
      PaymentStateHolder analytics = (PaymentStateHolder) this.appModule.analyticsHolder.getValue();
      ProductLoadedState2 loaded = (ProductLoadedState2) state;
      SheetExtraBlock extraBlock = loaded.extraBlock;
      boolean hasExtra = extraBlock instanceof Extra;
      Extra extraForName = null;
      if (hasExtra) {
        extraForName = (Extra) extraBlock;
      }
      String extraName = extraForName != null ? extraForName.details.name : null;
      if (hasExtra) {
        extra = (Extra) extraBlock;
      }
      int count = extra != null ? extra.details.count : defaultCount;
      // Product and subscription states map their product type to the code, unlike the fixed 3
      // above.
      int productTypeCode = ProductTypeMapper.map(loaded.purchase.productType);
      ProductPurchase2 purchase = loaded.purchase;
      InvoiceId invoiceId = purchase.invoiceId;
      PurchaseId purchaseId = purchase.purchaseId;
      Iterable items = loaded.items;

      ArrayList methods = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
      for (Iterator cursor = items.iterator(); cursor.hasNext(); ) {
        methods.add(((PaymentMethodItem) cursor.next()).paymentMethod);
      }
      analytics.logPaySheetShown(extraName, productTypeCode, invoiceId, purchaseId, methods, count);
      return;
    }
    if (state instanceof SubscriptionLoadedState) {
      PaymentStateHolder analytics = (PaymentStateHolder) this.appModule.analyticsHolder.getValue();
      SubscriptionLoadedState sub = (SubscriptionLoadedState) state;
      SheetExtraBlock extraBlock = sub.extraBlock;
      boolean hasExtra = extraBlock instanceof Extra;
      Extra extraForName = null;
      if (hasExtra) {
        extraForName = (Extra) extraBlock;
      }
      String extraName = extraForName != null ? extraForName.details.name : null;
      if (hasExtra) {
        extra = (Extra) extraBlock;
      }
      int count = extra != null ? extra.details.count : defaultCount;
      int productTypeCode = ProductTypeMapper.map(sub.purchase.productType);
      ProductPurchase2 purchase = sub.purchase;
      InvoiceId invoiceId = purchase.invoiceId;
      PurchaseId purchaseId = purchase.purchaseId;
      Iterable items = sub.items;

      ArrayList methods = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
      for (Iterator cursor = items.iterator(); cursor.hasNext(); ) {
        methods.add(((PaymentMethodItem) cursor.next()).paymentMethod);
      }
      analytics.logPaySheetShown(extraName, productTypeCode, invoiceId, purchaseId, methods, count);
    }
  }

  // ---------------------------------------------------------------------------------------------
  // The purchase load's outcome, the pay sheet's events, coupons, bonuses and consent.

  /** Set once the first payment of this sheet started. */
  public volatile boolean paymentStarted;

  /** The pay sheet's data holder. */
  public final PaymentSheetHolder sheetHolder() {
    // Each call reads the same lazy holder, so every caller gets the instance created on the first
    // read.
    return (PaymentSheetHolder) this.appModule.paymentSheetHolder.getValue();
  }

  /**
   * The purchase and its payment info arrived (MethodReference 26): the payment info is kept for
   * the sheet and the sheet shows both, its coupons and its bonus offer.
   */
  public final void proceedSuccessProductPurchase(ContentStateProductData data) {
    Intrinsics.checkNotNullParameter(data, "data");
    // The sheet holder's store gets the extras before the state is rebuilt, so the consent and
    // discount handlers can build on them later.
    sheetHolder().stateHolder.store.update(data.extras);
    // True only while nothing has been shown; a reload after content has appeared passes false.
    boolean isFirst = this.stateStore.current instanceof NoOpHandler;
    updatePaySheet(data.extras, data.purchase, isFirst);
    // Must run after updatePaySheet: it copies the state just built, and running it first would
    // apply coupons to the old state, which updatePaySheet then replaces.
    applyDiscountDetails(data.extras, false);
  }

  /** Loading the purchase failed (MethodReference 28): the error goes to handleError. */
  public final void handleProductPurchaseError(Throwable error) {
    Intrinsics.checkNotNullParameter(error, "error");
    handleError(error);
  }

  /** Runs before each payment starts (ViewModelCallback kind 0). */
  public final void onPaymentStarting() {
    this.paymentStarted = true;
  }

  /** A purchase event (ViewModelConsumer kind 10); the sheet's state does not depend on them. */
  public final void onPurchaseEvent(Object event) {
  }

  /** The purchase event stream failed (ViewModelConsumer kind 11): the error is logged. */
  public final void onPurchaseEventError(Throwable error) {
    LogUtils.logError(((PaymentLogger) this.appModule.paymentLogger.getValue()).logUtils, error);
  }

  /**
   * A pay sheet event (ViewModelConsumer kind 12): ConsentChanged rebuilds the sheet with the new
   * consent (which decides the method rows).
   */
  public final void onSheetEvent(Object event) {
    // Other sheet events are ignored.
    if (!(event instanceof ConsentChanged)) {
      return;
    }
    PermissionState status = ((ConsentChanged) event).status;
    Object state = this.stateStore.current;
    // Only product and subscription states carry a purchase here; in PurchaseLoadedState or
    // NoOpHandler a consent change is ignored.
    ProductPurchase2 purchase = state instanceof ProductLoadedState2 ? ((ProductLoadedState2) state).purchase : state instanceof SubscriptionLoadedState ? ((SubscriptionLoadedState) state).purchase : null;
    PaymentSheetHolder holder = sheetHolder();
    PaymentExtras extras = holder.extras();
    if (purchase == null || extras == null) {
      return;
    }
    // The extras keep their methods, selected method and bonus; only the consent status is
    // replaced.
    PaymentExtras updated = new PaymentExtras(extras.methods, extras.selectedMethod, extras.bonus, status);
    holder.stateHolder.store.update(updated);
    // isFirst is false because content is already on screen; the rebuild recomputes the method
    // rows for the new consent.
    updatePaySheet(updated, purchase, false);
    applyDiscountDetails(updated, false);
  }

  /** A method chosen elsewhere (ViewModelConsumer kind 13) is marked on the sheet's rows. */
  public final void onMethodChosenElsewhere(Object method) {
    if (!(method instanceof PaymentAction)) {
      return;
    }
    PaymentAction action = (PaymentAction) method;
    Object state = this.stateStore.current;
    // Only product and subscription states are re-marked, and only when the incoming method
    // differs from the stored one, so the echo of a local selection changes nothing.
    if (state instanceof ProductLoadedState2 && !Intrinsics.areEqual(((ProductLoadedState2) state).selectedMethod, action)) {
      ProductLoadedState2 loaded = (ProductLoadedState2) state;
      this.stateStore.update(ProductLoadedState2.copy(loaded, markSelected(loaded.items, action), null, null, null, action, null, 4030));
    } else if (state instanceof SubscriptionLoadedState && !Intrinsics.areEqual(((SubscriptionLoadedState) state).selectedMethod, action)) {
      SubscriptionLoadedState loaded = (SubscriptionLoadedState) state;
      this.stateStore.update(SubscriptionLoadedState.copy(loaded, markSelected(loaded.items, action), null, null, action, false, null, 4078));
    }
  }

  /** A coupon or bonus change did not happen: the sheet tells the user (eventHolder, read through eventHandler). */
  public final void showDiscountError(PaymentError error) {
    Intrinsics.checkNotNullParameter(error, "error");
    // Posting does not change stateStore; the sheet gets the error as a one-shot event.
    this.eventHolder.post(error);
  }

  /**
   * The backend answered a new discount (after a coupon or bonus change): the payment info takes
   * it and the sheet shows its prices, bonus offer and coupons. null changes nothing.
   */
  public final void onDiscountApplied(PaymentBonus bonus) {
    if (bonus == null) {
      return;
    }
    PaymentSheetHolder holder = sheetHolder();
    PaymentExtras extras = holder.extras();
    Object state = this.stateStore.current;
    if (extras == null) {
      // When the sheet holder has no extras yet, the payment info stored in the loaded state is
      // used instead; with neither, the reply is dropped.
      extras = state instanceof ProductLoadedState2 ? ((ProductLoadedState2) state).paymentInfo : state instanceof SubscriptionLoadedState ? ((SubscriptionLoadedState) state).paymentInfo : null;
    }
    if (extras == null) {
      return;
    }
    // Only the bonus is replaced; the methods, selected method and consent carry over.
    PaymentExtras updated = new PaymentExtras(extras.methods, extras.selectedMethod, bonus, extras.permissionState);
    holder.stateHolder.store.update(updated);
    // The current list visibility is kept, so a discount reply does not open or close the coupon
    // list.
    boolean listVisible = couponState() != null && couponState().isListVisible();
    if (state instanceof ProductLoadedState2) {
      ProductLoadedState2 loaded = (ProductLoadedState2) state;
      // A product state gets a price block recomputed from the new bonus, while a subscription
      // state keeps its own fields without prices.
      PriceBlock prices = priceBlock(bonus, loaded.purchase);
      SheetExtraBlock block = ((PaymentSheetFactory) this.appModule.sheetFactoryHolder.getValue()).create(bonus, NoPaymentMethod.instance);
      ProductLoadedState2 priced = ProductLoadedState2.copy(loaded, null, block, mapToSheetStateOf(bonus), prices, null, null, 4081);
      // withDiscount then adds the parsed coupons, the bonus lock and the updated extras on top of
      // the priced copy.
      this.stateStore.update(priced.withDiscount(CouponParser.parse(bonus.discountJson, listVisible), bonusesLocked(bonus), updated));
    } else if (state instanceof SubscriptionLoadedState) {
      SubscriptionLoadedState loaded = (SubscriptionLoadedState) state;
      SheetExtraBlock block = ((PaymentSheetFactory) this.appModule.sheetFactoryHolder.getValue()).create(bonus, NoPaymentMethod.instance);
      SubscriptionLoadedState priced = SubscriptionLoadedState.copy(loaded, null, block, mapToSheetStateOf(bonus), null, false, null, 4089 | 512);
      this.stateStore.update(priced.withDiscount(CouponParser.parse(bonus.discountJson, listVisible), bonusesLocked(bonus), updated));
    }
  }

  /** The bonus offer of bonus (mapToSheetState), as the sheet's states take it. */
  public final BonusState mapToSheetStateOf(PaymentBonus bonus) {
    Object offer = mapToSheetState(bonus);
    return offer instanceof BonusState ? (BonusState) offer : null;
  }

  /** Whether the discount says bonuses can't be changed now ("bonuses.lockReason"). */
  public static final boolean bonusesLocked(PaymentBonus bonus) {
    org.json.JSONObject json = bonus != null ? bonus.discountJson : null;
    org.json.JSONObject bonuses = json != null ? json.optJSONObject("bonuses") : null;
    // True only when the discount JSON has a "bonuses" object with a non-null "lockReason".
    // Example: {"bonuses":{"lockReason":"x"}} gives true, {"bonuses":{}} gives false, and a null
    // bonus gives false.
    return bonuses != null && JsonHelper.optStringOrNull(bonuses, "lockReason") != null;
  }

  /** The sheet's prices for bonus (the purchase's amount label without it). */
  public final PriceBlock priceBlock(PaymentBonus bonus, ProductPurchase2 purchase) {
    PaymentDiscount discount = bonus != null ? bonus.discount : null;
    if (discount == null) {
      // Without a discount, the amount label with ",00" removed is the price and the final price;
      // a null purchase or purchase info gives empty strings.
      String label = purchase != null && purchase.purchaseInfo != null ? purchase.purchaseInfo.getAmountLabel().getValue() : "";
      String price = StringsKt.replace(label, ",00", "", false);
      return new PriceBlock(price, null, null, price, false);
    }
    // Reductions appear only when positive and get a leading minus, the same rule updatePaySheet
    // applies.
    String discountText = discount.discount > 0L ? "-" + AmountFormatter.format(discount.discount) : null;
    String bonusText = discount.bonusDiscount > 0L ? "-" + AmountFormatter.format(discount.bonusDiscount) : null;
    return new PriceBlock(AmountFormatter.format(discount.amount), discountText, bonusText, AmountFormatter.format(discount.finalAmount), false);
  }

  /** The sheet's coupons now (null before the purchase is shown). */
  public final CouponListState couponState() {
    // Any state other than the three loaded ones, including NoOpHandler, has no coupons.
    Object state = this.stateStore.current;
    if (state instanceof ProductLoadedState2) {
      return ((ProductLoadedState2) state).coupons;
    }
    if (state instanceof SubscriptionLoadedState) {
      return ((SubscriptionLoadedState) state).coupons;
    }
    if (state instanceof PurchaseLoadedState) {
      return ((PurchaseLoadedState) state).coupons;
    }
    return null;
  }

  /** Puts the coupons and the bonus lock of extras' discount into the sheet's state. */
  public final void applyDiscountDetails(PaymentExtras extras, boolean listVisible) {
    PaymentBonus bonus = extras.bonus;
    // The coupon list is parsed from the bonus's discount JSON with the given visibility; false
    // from proceedSuccessProductPurchase and onSheetEvent means the list starts closed.
    CouponListState coupons = CouponParser.parse(bonus != null ? bonus.discountJson : null, listVisible);
    Object state = this.stateStore.current;
    // PurchaseLoadedState and NoOpHandler are left unchanged.
    if (state instanceof ProductLoadedState2) {
      this.stateStore.update(((ProductLoadedState2) state).withDiscount(coupons, bonusesLocked(bonus), extras));
    } else if (state instanceof SubscriptionLoadedState) {
      this.stateStore.update(((SubscriptionLoadedState) state).withDiscount(coupons, bonusesLocked(bonus), extras));
    }
  }

  /** Opens or closes the coupon list. */
  public final void toggleCouponList() {
    CouponListState coupons = couponState();
    // A sheet with no coupons, or with no coupon state, has no list to toggle.
    if (coupons == null || coupons instanceof NoCoupons) {
      return;
    }
    // Only the visibility flips; the bonus lock and payment info are copied from the current
    // state.
    CouponListState toggled = CouponParser.withListVisible(coupons, !coupons.isListVisible());
    Object state = this.stateStore.current;
    if (state instanceof ProductLoadedState2) {
      ProductLoadedState2 loaded = (ProductLoadedState2) state;
      this.stateStore.update(loaded.withDiscount(toggled, loaded.bonusesLocked, loaded.paymentInfo));
    } else if (state instanceof SubscriptionLoadedState) {
      SubscriptionLoadedState loaded = (SubscriptionLoadedState) state;
      this.stateStore.update(loaded.withDiscount(toggled, loaded.loyaltyLocked, loaded.paymentInfo));
    }
  }

  /**
   * A coupon's switch changed: the coupon is chosen (or, when it was chosen, taken off) by asking
   * the backend for the discount with it. Locked coupons only tell the user; a failed request
   * restores the sheet and tells the user too. The change is tracked (CouponAnalyticsLambda).
   */
  public final void onCouponClick(Object value) {
    if (!(value instanceof CouponUiModel)) {
      return;
    }
    CouponUiModel coupon = (CouponUiModel) value;
    Object state = this.stateStore.current;
    CouponListState coupons = couponState();
    ProductPurchase2 purchase = state instanceof ProductLoadedState2 ? ((ProductLoadedState2) state).purchase : state instanceof SubscriptionLoadedState ? ((SubscriptionLoadedState) state).purchase : null;
    if (coupons == null || purchase == null) {
      return;
    }
    // A click on the coupon already selected, compared by id, means taking it off; any other
    // coupon means choosing it.
    boolean deselect = coupons instanceof SelectedCouponState && ((SelectedCouponState) coupons).selectedCoupon.id.equals(coupon.id);
    // While coupons are locked, no request is made and the sheet gets the matching locked error
    // for select or unselect.
    if (CouponParser.locked(coupons)) {
      showDiscountError(deselect ? CouponUnselectLockedError.INSTANCE : CouponSelectLockedError.INSTANCE);
      return;
    }
    // The request lists the coupon ids to keep: empty to take the selected coupon off, or just the
    // clicked one to choose it, so choosing a coupon drops any earlier one.
    ArrayList selected = new ArrayList();
    if (!deselect) {
      selected.add(coupon.id);
    }
    // The outcome keeps the state from before the request, the product code and the invoice id, so
    // a reply can be tracked and a failure can restore the sheet.
    CouponRequestOutcome outcome = new CouponRequestOutcome(this, coupon, deselect, state, ProductTypeMapper.map(purchase.productType), purchase.invoiceId);
    ForwardingSubscriber subscriber = new ForwardingSubscriber(new CouponRequestOutcome.Failed(outcome), outcome);
    // The discount request for the purchase id carries the coupon list and
    // BonusOperationResolver.NONE, and its reply is observed on the main thread.
    StreamAdapters.observeOn(DiscountRequests.request((CachedProductRepository) this.appModule.cachedProductRepository.getValue(), purchase.purchaseId, selected, BonusOperationResolver.NONE), SchedulerProvider.main()).subscribe(subscriber);
    // Each coupon click adds one more subscription, which stays in the list until onCleared.
    this.disposables.add(subscriber);
  }

  /** Opens the consent screen for the purchase on the sheet. */
  public final void openConsent() {
    Object state = this.stateStore.current;
    ProductPurchase2 purchase = state instanceof ProductLoadedState2 ? ((ProductLoadedState2) state).purchase : state instanceof SubscriptionLoadedState ? ((SubscriptionLoadedState) state).purchase : null;
    // Outside product and subscription states, and for a null stored consent, the consent passed
    // on is PermissionState.NONE; the purchase id is then null.
    PermissionState consent = state instanceof ProductLoadedState2 ? ((ProductLoadedState2) state).consentStatus : state instanceof SubscriptionLoadedState ? ((SubscriptionLoadedState) state).consentStatus : PermissionState.NONE;
    PaymentNavigator navigator = ((PaymentNavigatorHolder) this.appModule.navigatorHolder.getValue()).navigator;
    EsiaFragment.open(navigator, purchase != null ? purchase.purchaseId : null, consent != null ? consent : PermissionState.NONE);
  }

  /** Opens the receipt sheet of the purchase on the sheet (nothing before it is loaded). */
  public final void openReceipt() {
    Object state = this.stateStore.current;
    ProductPurchase2 purchase = state instanceof ProductLoadedState2 ? ((ProductLoadedState2) state).purchase : state instanceof SubscriptionLoadedState ? ((SubscriptionLoadedState) state).purchase : null;
    // Before a product or subscription is shown, nothing opens.
    if (purchase != null) {
      PaymentNavigator navigator = ((PaymentNavigatorHolder) this.appModule.navigatorHolder.getValue()).navigator;
      PurchaseSheetFragment sheet = PurchaseSheetFragment.newInstance(purchase.purchaseId);
      // PaymentTask kind 13 is bound to the navigator and the receipt sheet, following the same
      // pattern as the consent screen in selectPaymentMethod.
      navigator.replaceScreen(sheet, new PaymentTask(navigator, 13, sheet));
    }
  }

  /** Whether the sheet asks for the user's consent to card keeping (PSP flow, consent not granted). */
  public final boolean needsConsent() {
    Object state = this.stateStore.current;
    ProductPurchase2 purchase = state instanceof ProductLoadedState2 ? ((ProductLoadedState2) state).purchase : state instanceof SubscriptionLoadedState ? ((SubscriptionLoadedState) state).purchase : null;
    PermissionState consent = state instanceof ProductLoadedState2 ? ((ProductLoadedState2) state).consentStatus : state instanceof SubscriptionLoadedState ? ((SubscriptionLoadedState) state).consentStatus : null;
    // Same rule as updatePaySheet's consent check, read from the current state. Example: FLOW_PSP
    // with DENIED gives true, FLOW_PSP with NONE gives false, and no loaded purchase gives false.
    return purchase != null && purchase.paymentFlow == SheetPurchaseMapper.FLOW_PSP && deniedOrNotRequested.contains(consent);
  }
}
