/*
 * The base for view models that show one purchase. load disposes any earlier request, resets state
 * to EmptyHandler and requests the purchase. PurchaseScreenCallback kind 0 parses the answer
 * before the switch to the main thread. On the main thread, kind 1 passes the result to onPurchase
 * and kind 2 turns an error into ErrorStateObj. Subclasses only implement onPurchase.
 */
package app.payment2;

import androidx.lifecycle.ViewModel;

import org.json.JSONObject;

import app.flow.ForwardingSubscriber;
import app.operators.SingleOperators;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.PurchaseId;
import scheduler.SchedulerProvider;
import state.TaskRegistrar;
import streams.StreamAdapters;

/**
 * What the purchase info and status screens' view models share: they load the purchase (GET
 * api/v1/purchases/{purchaseId}) when built and on load(). state is EmptyHandler while it loads,
 * ErrorStateObj when it could not be loaded; onPurchase gets the loaded one's body.
 */
public abstract class PurchaseScreenViewModel extends ViewModel {
    public final AppModule dependencies;
    public final PurchaseId purchaseId;
    public final TaskRegistrar state;
    public ForwardingSubscriber subscription;

    protected PurchaseScreenViewModel(PurchaseId purchaseId) {
        super();
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        this.dependencies = AppModule.require();
        this.purchaseId = purchaseId;
        this.state = new TaskRegistrar(EmptyHandler.INSTANCE);
        // load runs inside this constructor, before the subclass constructor body, so the request
        // starts before any field the subclass sets itself.
        load();
    }

    public final void load() {
        // Disposing the earlier subscriber stops a late answer from a previous load, e.g. before a
        // retry, from overwriting the state of this one.
        ForwardingSubscriber previous = this.subscription;
        if (previous != null) {
            previous.dispose();
        }
        // The reset shows the loading state again when load is called after an error.
        this.state.update(EmptyHandler.INSTANCE);
        PurchaseUseCase useCase = (PurchaseUseCase) this.dependencies.purchaseUseCase.getValue();
        // E.g. purchase id p1 gives api/v1/purchases/p1, with no extra headers.
        GetRequest request = new GetRequest("api/v1/purchases/" + this.purchaseId.getValue(), MapsKt.emptyMap());
        ForwardingSubscriber subscriber = new ForwardingSubscriber(new PurchaseScreenCallback(this, 2), new PurchaseScreenCallback(this, 1));
        // The map step (kind 0) is applied before observeOn, so only the success and error
        // callbacks are moved to the main thread.
        StreamAdapters.observeOn(SingleOperators.map(useCase.createRequest(request), new PurchaseScreenCallback(this, 0)), SchedulerProvider.main()).subscribe(subscriber);
        this.subscription = subscriber;
    }

    /** The purchase loaded, on the main thread. */
    public abstract void onPurchase(JSONObject purchase);

    @Override
    public final void onCleared() {
        ForwardingSubscriber subscription = this.subscription;
        if (subscription != null) {
            subscription.dispose();
        }
    }
}
