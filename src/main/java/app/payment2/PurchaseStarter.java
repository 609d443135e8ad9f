/*
 * Runs one product purchase from its request to its outcome. start cancels any open starter and
 * then calls begin. begin wires the event and pay-result streams, primes the shared stores and
 * sends the create request, whose answer reaches onCreated and opens the sheet. end settles the
 * task. The static current field and the settled flag together make sure the task gets at most one
 * outcome, and that a replaced starter's late callbacks change nothing.
 */
package app.payment2;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.flow.ForwardingSubscriber;
import app.flow.Source;
import app.operators.SingleOperators;
import app.payment.PaymentStepHandler;
import core.Disposable;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import plugin.PluginHolder;
import ru.rustore.sdk.pay.model.ProductPurchaseParams;
import ru.rustore.sdk.pay.model.ProductPurchaseResult;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.SdkTheme;
import scheduler.SchedulerProvider;
import single.Executor;
import single.Operation;
import streams.StreamAdapters;
import tasks.TaskRegistrar;

/**
 * The purchase interactor's start: creates the purchase at the backend (POST "api/v1/purchases"),
 * keeps it as the active purchase, opens PayActivity with the pay sheet and settles the returned
 * task when the sheet ends: a ProductPurchaseResult when paid, ProductPurchaseCancelled when left
 * without paying, ProductPurchaseException on a failure. Only one purchase is open at a time; a
 * new start ends the open one as cancelled.
 */
public final class PurchaseStarter {
    /** The purchase whose pay sheet is open, null when none is. */
    public static PurchaseStarter current;

    /**
     * The shared container; its lazy holders give the stores and repositories that this starter
     * reads and writes.
     */
    public final AppModule appModule;
    /**
     * The task handed back to the caller of start; only end settles it, with emit or onError.
     */
    public final TaskRegistrar task;
    public final ProductPurchaseParams params;
    public final PaymentTarget target;
    public final SdkTheme theme;
    /**
     * Every subscription that begin opens; end disposes them together.
     */
    public final ArrayList subscriptions;
    /**
     * Set by the first call to end; later calls to end and to onCreated return at once.
     */
    public boolean settled;

    public PurchaseStarter(AppModule appModule, ProductPurchaseParams params, PaymentTarget target, SdkTheme theme) {
        this.appModule = appModule;
        this.task = new TaskRegistrar();
        this.params = params;
        this.target = target;
        this.theme = theme;
        this.subscriptions = new ArrayList();
    }

    /**
     * listener gets the purchase events (PaymentStepHandler case 27); null sends none. Must be
     * called on the main thread.
     */
    public static final TaskRegistrar start(ProductPurchaseParams params, PaymentTarget target, SdkTheme theme, PluginHolder listener) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(theme, "theme");
        AppModule appModule = AppModule.instance;
        // AppModule.instance is null until the SDK is set up, so start throws before it touches
        // the current starter or any store.
        if (appModule == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("The pay SDK is not initialized");
        }
        // The previous starter ends first, which clears the shared store and disposes its streams
        // before the new starter writes activePurchase; that starter's caller gets a cancel.
        PurchaseStarter previous = current;
        if (previous != null) {
            previous.end(new PurchaseCancelled(null, null));
        }
        PurchaseStarter starter = new PurchaseStarter(appModule, params, target, theme);
        // current is set before begin runs, so a later start can find this starter and cancel it.
        current = starter;
        starter.begin(listener);
        return starter.task;
    }

    /**
     * The store whose activePurchase and startedPurchase this starter sets in begin and onCreated,
     * and clears in end.
     */
    public final PurchaseDataSource store() {
        return ((RepositoryHolder) this.appModule.repositoryHolder.getValue()).repository.dataSource;
    }

    public final PurchaseEventDataSource events() {
        return ((PurchaseEventRepository) this.appModule.purchaseEventRepository.getValue()).dataSource;
    }

    public final void begin(PluginHolder listener) {
        if (listener != null) {
            // The listener is subscribed before the request goes out, so it also sees the creation
            // event that onCreated emits.
            this.subscriptions.add(Source.subscribeWithDefaults(StreamAdapters.asStream(events().subject), null, new PaymentStepHandler(27, listener), 3));
        }
        PayResultRepository results = (PayResultRepository) this.appModule.payResultRepository.getValue();
        // Results from the sheet reach end through callback kind 2.
        this.subscriptions.add(Source.subscribeWithDefaults(StreamAdapters.asStream(results.stream.subject), null, new PurchaseStartCallback(this, 2), 3));
        ((SdkThemeRepository) this.appModule.sdkThemeRepository.getValue()).themeHolder.theme.set(this.theme);
        PurchaseDataSource store = store();
        store.activePurchase = new ActivePurchase(this.target, this.params);
        // startedPurchase is reset, so an end that comes before the create answer builds its
        // result from params and not from an earlier purchase.
        store.startedPurchase = null;
        ((ConfigHolder) this.appModule.configHolder.getValue()).config.paymentType = null;
        PurchaseUseCase useCase = (PurchaseUseCase) this.appModule.purchaseUseCase.getValue();
        PostRequest request = new PostRequest("api/v1/purchases", requestBody(), MapsKt.emptyMap());
        // Callback kind 0 maps the raw create answer to a StartedPurchase before it is delivered.
        Operation created = SingleOperators.map(useCase.createRequest(request), new PurchaseStartCallback(this, 0));
        Executor delivered = StreamAdapters.observeOn(created, SchedulerProvider.main());
        // Kind 1 ends the purchase with a failed request; kind 3 passes the StartedPurchase to
        // onCreated.
        ForwardingSubscriber subscriber = new ForwardingSubscriber(new PurchaseStartCallback(this, 1), new PurchaseStartCallback(this, 3));
        delivered.subscribe(subscriber);
        // The subscriber is kept so that end can dispose it together with the streams.
        this.subscriptions.add(subscriber);
    }

    /** SberPurchaseRequest.body with the purchase type a SberPaymentTarget prefers, else TWO_STEP. */
    public final JSONObject requestBody() {
        // A SberPaymentTarget sends the name of its preferredPurchaseType constant; every other
        // target sends "TWO_STEP".
        String purchaseType = this.target instanceof SberPaymentTarget ? ((SberPaymentTarget) this.target).preferredPurchaseType.name() : "TWO_STEP";
        try {
            return SberPurchaseRequest.body(this.params, purchaseType);
        } catch (JSONException e) {
            // A JSON failure while the body is built leaves start as an unchecked exception; the
            // task is not settled in that case.
            throw new IllegalStateException(e);
        }
    }

    /** The backend created the purchase: it becomes the open one and the sheet opens for it. */
    public final void onCreated(StartedPurchase purchase) {
        // A newer start or a pay result may have settled this starter before the answer came; the
        // sheet then stays shut.
        if (this.settled) {
            return;
        }
        store().startedPurchase = purchase;
        // The event goes out before the sheet opens and carries the ids from the backend's answer.
        events().subject.emit(new PurchaseSuccessEvent(purchase.purchaseId, purchase.invoiceId));
        ((PayActivityNavigator) this.appModule.payActivityNavigator.getValue()).open(null, this.theme);
    }

    /** Settles the task once with the way the sheet ended, and forgets the purchase. */
    public final void end(Object outcome) {
        if (this.settled) {
            return;
        }
        this.settled = true;
        // current is cleared only while it still points here, because a newer start has already
        // replaced it otherwise.
        if (current == this) {
            current = null;
        }
        // Disposing here stops the pay-result and event streams from calling into a starter that
        // is already settled.
        Iterator iterator = this.subscriptions.iterator();
        while (iterator.hasNext()) {
            ((Disposable) iterator.next()).dispose();
        }
        this.subscriptions.clear();
        PurchaseDataSource store = store();
        // It is read before the store is cleared, and it decides which fields the result or the
        // exception carries.
        StartedPurchase started = store.startedPurchase;
        store.activePurchase = null;
        store.startedPurchase = null;
        // A PurchaseSuccess or PaymentSuccess with a created purchase emits a
        // ProductPurchaseResult. Without a created purchase it falls through as an
        // IllegalStateException and ends as a ProductPurchaseException built from params.
        if (outcome instanceof PurchaseSuccess || outcome instanceof PaymentSuccess) {
            if (started != null) {
                this.task.emit(new ProductPurchaseResult(started.orderId, started.purchaseId, started.productId, started.invoiceId, started.purchaseType, started.productType, started.quantity, started.sandbox));
                return;
            }
            outcome = new IllegalStateException("No created purchase to report");
        }
        if (outcome instanceof PurchaseCancelled || outcome instanceof PaymentCancelled) {
            // A cancel keeps whatever ids the created purchase had; before the create answer, the
            // purchase id, purchase type and product type are all null.
            PurchaseId purchaseId = started != null ? started.purchaseId : null;
            this.task.onError(new RuStorePaymentException.ProductPurchaseCancelled(purchaseId, started != null ? started.purchaseType : null, started != null ? started.productType : null, new RuStorePaymentException.RuStorePaymentCommonException("The pay sheet was closed without payment")));
            return;
        }
        // Any outcome that is not a success, cancel or failure wrapper must be a Throwable; a
        // value of any other type fails at the cast.
        Throwable error;
        if (outcome instanceof PurchaseFailure) {
            error = ((PurchaseFailure) outcome).error;
        } else if (outcome instanceof PaymentFailure) {
            error = ((PaymentFailure) outcome).error;
        } else {
            error = (Throwable) outcome;
        }
        // Errors that are already the SDK's purchase exceptions pass through unwrapped, so a
        // cancel raised elsewhere stays a cancel.
        if (error instanceof RuStorePaymentException.ProductPurchaseException || error instanceof RuStorePaymentException.ProductPurchaseCancelled) {
            this.task.onError(error);
            return;
        }
        // Other errors are wrapped with the created purchase's fields, or only with the order id,
        // product id and quantity from params when no purchase was created.
        if (started != null) {
            this.task.onError(new RuStorePaymentException.ProductPurchaseException(started.orderId, started.purchaseId, started.productId, started.invoiceId, started.quantity, started.purchaseType, started.productType, Boolean.valueOf(started.sandbox), error));
        } else {
            this.task.onError(new RuStorePaymentException.ProductPurchaseException(this.params.orderId, null, this.params.productId, null, this.params.quantity, null, null, null, error));
        }
    }
}
