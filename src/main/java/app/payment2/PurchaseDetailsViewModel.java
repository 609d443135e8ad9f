package app.payment2;

import androidx.lifecycle.ViewModel;

import org.json.JSONObject;

import app.flow.ForwardingSubscriber;
import app.operators.SingleOperators;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import scheduler.SchedulerProvider;
import state.TaskRegistrar;
import streams.StreamAdapters;

/**
 * View model of the purchase info screen (ViewModelFactory kind 2): loads the purchase (GET
 * api/v1/purchases/{purchaseId}) when built and on load(); purchase is the loaded one's body.
 */
public final class PurchaseDetailsViewModel extends ViewModel {
    public final AppModule dependencies;
    public final PurchaseId purchaseId;
    public final TaskRegistrar state;
    public volatile JSONObject purchase;
    public ForwardingSubscriber subscription;

    public PurchaseDetailsViewModel(PurchaseId purchaseId) {
        super();
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        AppModule appModule = AppModule.instance;
        if (appModule == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it");
        }
        this.dependencies = appModule;
        this.purchaseId = purchaseId;
        this.state = new TaskRegistrar(EmptyHandler.INSTANCE);
        load();
    }

    public final void load() {
        ForwardingSubscriber previous = this.subscription;
        if (previous != null) {
            previous.dispose();
        }
        this.state.update(EmptyHandler.INSTANCE);
        PurchaseUseCase useCase = (PurchaseUseCase) this.dependencies.purchaseUseCase.getValue();
        GetRequest request = new GetRequest("api/v1/purchases/" + this.purchaseId.getValue(), MapsKt.emptyMap());
        ForwardingSubscriber subscriber = new ForwardingSubscriber(new PurchaseScreenCallback(this, 4), new PurchaseScreenCallback(this, 3));
        StreamAdapters.observeOn(SingleOperators.map(useCase.createRequest(request), new PurchaseScreenCallback(this, 0)), SchedulerProvider.main()).subscribe(subscriber);
        this.subscription = subscriber;
    }

    public final void onPurchase(JSONObject purchase) {
        this.purchase = purchase;
        this.state.update(ModuleMarkerImpl.INSTANCE);
    }

    /** Back to the screen the info was opened from. */
    public final void back() {
        androidx.fragment.app.FragmentManager fragmentManager = ((PaymentNavigatorHolder) this.dependencies.navigatorHolder.getValue()).navigator.getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.popBackStack();
        }
    }

    @Override
    public final void onCleared() {
        ForwardingSubscriber subscription = this.subscription;
        if (subscription != null) {
            subscription.dispose();
        }
    }
}
