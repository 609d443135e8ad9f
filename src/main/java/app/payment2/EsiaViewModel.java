/*
 * Holds the consent screen's state in stateHolder as a TargetScreenState of (target, saving,
 * failed) and sends the user's choice through AgreementApi. Everything it needs comes from
 * AppModule.instance at construction, so the pay SDK must be set up before the screen is made.
 * select marks the state as saving and subscribes two Outcome callbacks to the send, observed on
 * the main scheduler. The in-flight send is disposed when the view model is cleared.
 */
package app.payment2;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;

import app.flow.ForwardingSubscriber;
import core.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import scheduler.SchedulerProvider;
import state.TaskRegistrar;
import streams.StreamAdapters;

/**
 * The consent screen's view model: whether the user lets the payment service provider keep their
 * cards. currentTarget is the consent as the sheet knows it (GRANTED, DENIED, NOT_REQUESTED...).
 * select sends a choice (AgreementApi.setPspBinding); when the backend took it, currentTarget is
 * the choice, the pay sheet gets a ConsentChanged event and the screen leaves; when it failed,
 * stateHolder shows the failure and the choice to send again.
 */
public final class EsiaViewModel extends ViewModel {
    public final PurchaseId purchaseId;
    public final AppModule appModule;
    public final ConsentAnalytics analytics;
    public final LoadedPurchaseInteractor purchaseInteractor;
    /** The screen the choice is made on, sent with the decision events. */
    public final String analyticsContext;
    public final ScreenRefreshDispatcher screenRefreshDispatcher;
    public final TaskRegistrar stateHolder;
    public final AgreementApi agreementApi;
    /**
     * volatile because the success Outcome writes it and other threads may read it.
     */
    public volatile PermissionState currentTarget;
    /**
     * The latest send's subscriber, kept so onCleared can cancel it; null before the first select.
     */
    public Disposable sending;

    public EsiaViewModel(PurchaseId purchaseId, PermissionState currentTarget) {
        Intrinsics.checkNotNullParameter(currentTarget, "currentTarget");
        AppModule instance = AppModule.instance;
        // Fails fast with the SDK's own exception when there is no AppModule, instead of a
        // NullPointerException on the getValue calls below.
        if (instance == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("The pay SDK is not initialized");
        }
        this.purchaseId = purchaseId;
        this.appModule = instance;
        // The lazy providers in AppModule are resolved here, once for each view model.
        this.analytics = new ConsentAnalytics((GeneralAnalyticsParametersFactory) instance.generalAnalyticsParametersFactory.getValue(), (PaymentMetricsReporter) instance.paymentMetricsReporter.getValue());
        this.purchaseInteractor = LoadedPurchaseInteractor.of(instance);
        this.analyticsContext = "paySheet";
        PaymentNavigator navigator = ((PaymentNavigatorHolder) instance.navigatorHolder.getValue()).navigator;
        // The dispatcher's fragment host wraps the navigator; leave() pops the back stack through
        // it.
        this.screenRefreshDispatcher = new ScreenRefreshDispatcher(new FragmentHost(navigator));
        this.agreementApi = new AgreementApi((PurchaseUseCase) instance.purchaseUseCase.getValue());
        this.currentTarget = currentTarget;
        // Starts idle, with neither saving nor failed set, so grant and deny show.
        this.stateHolder = new TaskRegistrar(new TargetScreenState(currentTarget, false, false));
    }

    /** The product type code of the loaded purchase for analytics; 3 (an application) without one. */
    public final int analyticsType() {
        // Reads the purchase the interactor has loaded; when none is loaded the fallback 3 is
        // returned.
        ProductPurchase2 purchase = this.purchaseInteractor.repository.state.purchase;
        return purchase != null ? ProductTypeMapper.map(purchase.productType) : 3;
    }

    /** Sends target as the user's choice; a choice being sent is not sent again. */
    public final void select(PermissionState target) {
        Intrinsics.checkNotNullParameter(target, "target");
        // While saving is true a second tap returns here, so only one send runs at a time. After a
        // failure saving is false again, which lets retry call select.
        Object state = this.stateHolder.current;
        if (state instanceof TargetScreenState && ((TargetScreenState) state).saving) {
            return;
        }
        // The state turns to saving before the subscription, so the guard already holds if the
        // send answers at once.
        this.stateHolder.update(new TargetScreenState(target, true, false));
        // The first callback is built with kind 1 (failure) and the second with kind 0 (success).
        ForwardingSubscriber subscriber = new ForwardingSubscriber(new Outcome(this, target, 1), new Outcome(this, target, 0));
        // Only GRANTED sends true; any other target, DENIED included, sends false. Results are
        // observed on the main scheduler, so the Outcome's state updates and the back-stack pop
        // run there.
        StreamAdapters.observeOn(this.agreementApi.setPspBinding(target == PermissionState.GRANTED), SchedulerProvider.main()).subscribe(subscriber);
        // Replaces any earlier subscriber; because of the saving guard, the earlier send has
        // already answered.
        this.sending = subscriber;
    }

    /** The consent screen leaves (back to the pay sheet). */
    public final void leave() {
        // fragmentManager() may return null when no host is attached; then nothing is popped and
        // the screen stays.
        FragmentManager manager = this.screenRefreshDispatcher.fragmentHost.fragmentManager();
        if (manager != null) {
            manager.popBackStack();
        }
    }

    @Override
    protected final void onCleared() {
        // Disposing keeps the Outcome callbacks from running on a view model that is gone.
        if (this.sending != null) {
            this.sending.dispose();
        }
    }

    /** Kind 0: the backend took target; kind 1: sending it failed. */
    public static final class Outcome extends Lambda implements Function1 {
        public final EsiaViewModel viewModel;
        public final PermissionState target;
        public final int kind;

        public Outcome(EsiaViewModel viewModel, PermissionState target, int kind) {
            super(1);
            this.viewModel = viewModel;
            this.target = target;
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object value) {
            EsiaViewModel model = this.viewModel;
            if (this.kind == 0) {
                // currentTarget is set first, so the idle state and the sheet event both carry the
                // accepted choice.
                model.currentTarget = this.target;
                model.stateHolder.update(new TargetScreenState(this.target, false, false));
                // Only RuntimeException is caught here, so the screen still leaves when telling
                // the sheet fails that way.
                try {
                    ((PaymentSheetHolder) model.appModule.paymentSheetHolder.getValue()).sheetEvents.post(new ConsentChanged(this.target));
                } catch (RuntimeException noSheet) {
                    // No pay sheet to tell.
                }
                // leave runs last, after the state is idle and the event is posted.
                model.leave();
            } else {
                // failed=true with saving=false shows retry and the failure text; currentTarget
                // keeps the last accepted consent.
                model.stateHolder.update(new TargetScreenState(this.target, false, true));
            }
            return Unit.INSTANCE;
        }
    }
}
