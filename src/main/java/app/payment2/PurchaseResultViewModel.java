/*
 * Drives the result screen's product display and its exit. The constructor looks up the purchase
 * the data source last started. Only when that purchase's id matches this screen's purchaseId does
 * it request the product. The answer comes back on the main thread through PurchaseScreenCallback:
 * kind 3 passes a success to onProducts, and kind 4 turns an error into FAILED. finish maps a
 * PaymentResult to a navigator call, and onCleared disposes the pending request.
 */
package app.payment2;

import androidx.lifecycle.ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

import app.flow.ForwardingSubscriber;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.Title;
import ru.rustore.sdk.pay.model.Url;
import scheduler.SchedulerProvider;
import state.TaskRegistrar;
import streams.StreamAdapters;

/**
 * View model of the result screen (ViewModelFactory kind 4). state is the screen's product part
 * (PaymentStepHandler label 15): loading, then the product of the open purchase (GET
 * api/v1/products?productIds=...) or failed. finish ends the sheet with the result shown: a paid
 * purchase in success, a failed payment with its error; any other result leaves the sheet as the
 * backend has the purchase.
 */
public final class PurchaseResultViewModel extends ViewModel {
    public final AppModule dependencies;
    public final PurchaseId purchaseId;
    public final TaskRegistrar state;
    /**
     * Set by loadProduct and disposed in onCleared; it stays null when the constructor returns
     * early, and onCleared checks for that.
     */
    public ForwardingSubscriber subscription;

    public PurchaseResultViewModel(PurchaseId purchaseId) {
        super();
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        // The container is fetched once and kept in dependencies for loadProduct and finish.
        AppModule appModule = AppModule.require();
        this.dependencies = appModule;
        this.purchaseId = purchaseId;
        // The state starts at LOADING, so the screen shows a loader before the request is sent.
        this.state = new TaskRegistrar(ProductLoadingState.LOADING);
        StartedPurchase started = ((RepositoryHolder) appModule.repositoryHolder.getValue()).repository.dataSource.startedPurchase;
        // With no started purchase, or one for a different purchase id, there is no product to
        // show, so the state goes straight to FAILED and no request is made.
        if (started == null || !started.purchaseId.equals(purchaseId)) {
            this.state.update(ProductLoadingState.FAILED);
            return;
        }
        loadProduct(started.productId);
    }

    public final void loadProduct(ProductId productId) {
        PurchaseUseCase useCase = (PurchaseUseCase) this.dependencies.purchaseUseCase.getValue();
        // The product id goes into the query as it is, e.g. id abc gives
        // api/v1/products?productIds=abc; no extra headers are sent.
        GetRequest request = new GetRequest("api/v1/products?productIds=" + productId.getValue(), MapsKt.emptyMap());
        // The error callback comes first (kind 4, FAILED) and the success callback second (kind 3,
        // onProducts), in the same order PurchaseScreenViewModel.load uses.
        ForwardingSubscriber subscriber = new ForwardingSubscriber(new PurchaseScreenCallback(this, 4), new PurchaseScreenCallback(this, 3));
        // Results are delivered on the main scheduler, so onProducts and the state updates run on
        // the main thread.
        StreamAdapters.observeOn(useCase.createRequest(request), SchedulerProvider.main()).subscribe(subscriber);
        this.subscription = subscriber;
    }

    /** Shows the first product of the answer's "body" list, or failed when there is none. */
    public final void onProducts(Response response) {
        try {
            // The answer's body text is parsed as JSON and the array under the key body is read;
            // non-JSON text or a missing key throws JSONException.
            JSONArray products = new JSONObject(response.body).getJSONArray("body");
            if (products.length() > 0) {
                JSONObject product = products.getJSONObject(0);
                // A missing imageUrl or title becomes an empty string instead of failing, so a
                // product with only a title still loads.
                ProductDetails details = new ProductDetails(new Url(product.optString("imageUrl", "")), new Title(product.optString("title", "")));
                // Only the first product is shown; any further entries in the list are left out.
                this.state.update(new ProductLoadedState(new ProductSummary(details), false));
                return;
            }
        } catch (org.json.JSONException malformed) {
            // Shown as a product that could not be loaded.
        }
        // Reached both for an empty list and after a parse error, so both end in FAILED.
        this.state.update(ProductLoadingState.FAILED);
    }

    public final void finish(PaymentResult result) {
        PayActivityNavigator navigator = (PayActivityNavigator) this.dependencies.payActivityNavigator.getValue();
        // A paid result finishes the sheet with a success that carries its purchase and invoice
        // ids.
        if (result instanceof PaidPurchaseResult) {
            PaidPurchaseResult paid = (PaidPurchaseResult) result;
            navigator.finish(new PurchaseSuccess(new PurchaseSuccessDetails(paid.purchaseId, paid.invoiceId)));
        } else if (result instanceof FailedPurchaseResult) {
            navigator.finish(new PurchaseFailure(((FailedPurchaseResult) result).error));
        } else {
            // Any other result, including null, closes the sheet without a result object.
            navigator.close();
        }
    }

    @Override
    public final void onCleared() {
        ForwardingSubscriber subscription = this.subscription;
        if (subscription != null) {
            subscription.dispose();
        }
    }

    /** The purchase a result is about: the id it carries, or null when it carries none. */
    public static final PurchaseId purchaseIdOf(PaymentResult result) {
        // Matches a result to its purchase; a result of any other type, or null, gives null.
        if (result instanceof PaidPurchaseResult) {
            return ((PaidPurchaseResult) result).purchaseId;
        }
        if (result instanceof FailedPurchaseResult) {
            return ((FailedPurchaseResult) result).purchaseId;
        }
        return null;
    }
}
