package app.payment2;

import androidx.lifecycle.ViewModel;

import org.json.JSONObject;

import app.flow.ForwardingSubscriber;
import app.operators.SingleOperators;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import scheduler.SchedulerProvider;
import state.TaskRegistrar;
import streams.StreamAdapters;

/**
 * View model of the purchase status screen (ViewModelFactory kind 3): asks the backend for the
 * purchase (GET api/v1/purchases/{purchaseId}) when built and on check(). Paid (PAID, CONFIRMED,
 * or ACTIVE for a subscription) ends in the result screen; otherwise the screen waits
 * (ModuleMarkerImpl) or shows the error (ErrorStateObj).
 */
public final class PurchaseStatusViewModel extends ViewModel {
    public final AppModule dependencies;
    public final PurchaseId purchaseId;
    public final TaskRegistrar state;
    public ForwardingSubscriber subscription;

    public PurchaseStatusViewModel(PurchaseId purchaseId) {
        super();
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        AppModule appModule = AppModule.instance;
        if (appModule == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it");
        }
        this.dependencies = appModule;
        this.purchaseId = purchaseId;
        this.state = new TaskRegistrar(EmptyHandler.INSTANCE);
        check();
    }

    public final void check() {
        ForwardingSubscriber previous = this.subscription;
        if (previous != null) {
            previous.dispose();
        }
        this.state.update(EmptyHandler.INSTANCE);
        PurchaseUseCase useCase = (PurchaseUseCase) this.dependencies.purchaseUseCase.getValue();
        GetRequest request = new GetRequest("api/v1/purchases/" + this.purchaseId.getValue(), MapsKt.emptyMap());
        ForwardingSubscriber subscriber = new ForwardingSubscriber(new PurchaseScreenCallback(this, 2), new PurchaseScreenCallback(this, 1));
        StreamAdapters.observeOn(SingleOperators.map(useCase.createRequest(request), new PurchaseScreenCallback(this, 0)), SchedulerProvider.main()).subscribe(subscriber);
        this.subscription = subscriber;
    }

    public final void onPurchase(JSONObject purchase) {
        String status = purchase.optString("purchaseStatus", "");
        if (status.equals("PAID") || status.equals("CONFIRMED") || status.equals("ACTIVE")) {
            String invoiceId = JsonHelper.optStringOrNull(purchase, "invoiceId");
            PaidPurchaseResult result = new PaidPurchaseResult(this.purchaseId, invoiceId != null ? new InvoiceId(invoiceId) : null);
            ((PaymentNavigatorHolder) this.dependencies.navigatorHolder.getValue()).navigator.showResult(result, true);
            return;
        }
        this.state.update(ModuleMarkerImpl.INSTANCE);
    }

    /** Leaves the sheet; it ends paid or cancelled, as the backend has the purchase. */
    public final void close() {
        ((PayActivityNavigator) this.dependencies.payActivityNavigator.getValue()).close();
    }

    @Override
    public final void onCleared() {
        ForwardingSubscriber subscription = this.subscription;
        if (subscription != null) {
            subscription.dispose();
        }
    }
}
