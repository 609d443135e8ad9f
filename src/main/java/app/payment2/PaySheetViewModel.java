/*
 * A ViewModel that, for one purchase id, loads the payment methods, turns them into a selectable
 * list in state and launches the chosen method through the container's PaymentLauncher. Every
 * collaborator comes from AppModule.instance, so the SDK must be set up before the view model is
 * made. state moves from LoadingState to ErrorState or PaymentMethodsContent through
 * PaySheetCallback kinds 0 and 1. Every subscription it starts goes into subscriptions and is
 * disposed in onCleared.
 */
package app.payment2;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import app.flow.ForwardingSubscriber;
import core.Disposable;
import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.AmountLabel;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import scheduler.SchedulerProvider;
import single.Executor;
import state.TaskRegistrar;
import streams.StreamAdapters;

/**
 * View model of the payment methods sheet (PaymentMethodsFragment): loads the methods of the
 * purchase, keeps the choice (ReferenceHandler case 5 selects) and starts the chosen method's
 * payment.
 */
public final class PaySheetViewModel extends ViewModel {
    public final AppModule dependencies;
    public final PurchaseId purchaseId;
    public final TaskRegistrar state;
    public final PaymentNavigatorHolder navigation;
    public final ArrayList subscriptions;
    /**
     * Volatile, so a value written here is seen by readers on other threads; it stays null when
     * the started purchase belongs to another id.
     */
    public volatile PaymentAnalyticsInfo analyticsInfo;

    public PaySheetViewModel(PurchaseId purchaseId) {
        super();
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        AppModule appModule = AppModule.instance;
        if (appModule == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("The pay SDK is not initialized");
        }
        this.dependencies = appModule;
        this.purchaseId = purchaseId;
        this.state = new TaskRegistrar(LoadingState.INSTANCE);
        this.navigation = (PaymentNavigatorHolder) appModule.navigatorHolder.getValue();
        this.subscriptions = new ArrayList();
        StartedPurchase started = startedPurchase();
        if (started != null) {
            this.analyticsInfo = new PaymentAnalyticsInfo(ProductTypeMapper.map(started.productType), started.invoiceId, started.purchaseId);
        }
        // Loading starts as soon as the view model exists, so the fragment need not ask for it.
        load();
    }

    /** The purchase the sheet is open for, when it is this view model's purchase. */
    public final StartedPurchase startedPurchase() {
        StartedPurchase started = ((RepositoryHolder) this.dependencies.repositoryHolder.getValue()).repository.dataSource.startedPurchase;
        // A started purchase for a different id counts as none, so launch and the amount label
        // ignore it.
        return started != null && started.purchaseId.equals(this.purchaseId) ? started : null;
    }

    /** Loads the methods again; the sheet shows LoadingState until they come. */
    public final void load() {
        this.state.update(LoadingState.INSTANCE);
        PaymentMethodsLoader loader = (PaymentMethodsLoader) this.dependencies.paymentMethodsLoader.getValue();
        // PaymentStepHandler case 26 keeps the answer and leaves out a pay app that isn't installed.
        Executor request = StreamAdapters.observeOn(app.operators.SingleOperators.map(loader.load(this.purchaseId),
                new app.payment.PaymentStepHandler(26, this.dependencies.paymentExtrasHandler.getValue())), SchedulerProvider.main());
        // Kind 0 receives the error and shows ErrorState; kind 1 receives the PaymentExtras and
        // calls showMethods, both on the main thread through the observeOn above.
        ForwardingSubscriber subscriber = new ForwardingSubscriber(new PaySheetCallback(this, 0), new PaySheetCallback(this, 1));
        request.subscribe(subscriber);
        // Each call adds its own subscriber, and all of them stay until onCleared.
        this.subscriptions.add(subscriber);
    }

    /**
     * Shows the loaded methods; each known one can be chosen. The chosen one is the answer's, else
     * the last one chosen, else the first.
     */
    public final void showMethods(PaymentExtras extras) {
        SelectedActionStore store = (SelectedActionStore) this.dependencies.selectedActionStore.getValue();
        ArrayList selectable = new ArrayList();
        // Drops NoPaymentMethod and any duplicate by equals, keeping the order in which methods
        // are first seen.
        for (Object item : extras.methods) {
            PaymentAction method = (PaymentAction) item;
            if (!(method instanceof NoPaymentMethod) && !selectable.contains(method)) {
                selectable.add(method);
            }
        }
        // Example: methods [NoPaymentMethod, A, B, A], selectedMethod C and store.selected B give
        // selectable [A, B]. C is not in it but B is, so B is active. With store.selected null
        // instead, A, the first, is chosen.
        PaymentAction active = extras.selectedMethod;
        if (active == null || !selectable.contains(active)) {
            active = store.selected != null && selectable.contains(store.selected) ? store.selected : null;
        }
        if (active == null && !selectable.isEmpty()) {
            active = (PaymentAction) selectable.get(0);
        }
        ArrayList items = new ArrayList();
        for (Iterator iterator = selectable.iterator(); iterator.hasNext(); ) {
            PaymentAction method = (PaymentAction) iterator.next();
            items.add(new SelectablePaymentMethodItem(method, Intrinsics.areEqual(method, active), true));
        }
        // With nothing selectable, the state carries NoPaymentMethod and the store keeps its old
        // choice; pay then does nothing because launch refuses NoPaymentMethod.
        if (active == null) {
            active = NoPaymentMethod.instance;
        } else {
            store.selected = active;
        }
        StartedPurchase started = startedPurchase();
        // Without a matching started purchase, a new AmountLabel is shown instead.
        AmountLabel amountLabel = started != null ? started.amountLabel : new AmountLabel("");
        this.state.update(new PaymentMethodsContent(items, active, amountLabel, null, false));
    }

    /** Pays with the chosen method. Nothing happens until the methods are shown. */
    public final void pay() {
        Object current = this.state.current;
        // In LoadingState or ErrorState the call is ignored.
        if (current instanceof PaymentMethodsContent) {
            launch(((PaymentMethodsContent) current).activeMethod);
        }
    }

    /** The new card row: pays with a new card at once. */
    public final void purchaseWithNewCard() {
        launch(NewCardPaymentAction.instance);
    }

    public final void launch(PaymentAction method) {
        StartedPurchase started = startedPurchase();
        // Returns without any state change when the sheet's purchase is not the started one or the
        // choice is NoPaymentMethod.
        if (started == null || method instanceof NoPaymentMethod) {
            return;
        }
        PaymentLauncher launcher = (PaymentLauncher) this.dependencies.paymentLauncherHolder.getValue();
        // The kind-3 callback is how the launch's Disposable reaches subscriptions; without it
        // onCleared could not dispose the launch.
        launcher.launchProductPayment(started.purchaseId, started.invoiceId, started.productType, method, 0, new PaySheetCallback(this, 2), new PaySheetCallback(this, 3));
    }

    /** A payment could not start: the sheet ends with the error. */
    public final void fail(Throwable error) {
        ((PayActivityNavigator) this.dependencies.payActivityNavigator.getValue()).finish(new PurchaseFailure(error));
    }

    /** Leaves the sheet; the purchase ends paid or cancelled, as the backend has it. */
    public final void close() {
        ((PayActivityNavigator) this.dependencies.payActivityNavigator.getValue()).close();
    }

    @Override
    public final void onCleared() {
        // Runs once the owner is gone for good; it disposes every load and launch subscription,
        // and clearing drops the references to them.
        Iterator iterator = this.subscriptions.iterator();
        while (iterator.hasNext()) {
            ((Disposable) iterator.next()).dispose();
        }
        this.subscriptions.clear();
    }
}
