/*
 * Keeps the loaded purchase body and signals the screen. Each loaded purchase is stored, then the
 * shared state is set to ModuleMarkerImpl, so observers re-render from the stored body.
 */
package app.payment2;

import org.json.JSONObject;

import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * View model of the purchase info screen (ViewModelFactory kind 2): loads the purchase (GET
 * api/v1/purchases/{purchaseId}) when built and on load(); purchase is the loaded one's body.
 */
public final class PurchaseDetailsViewModel extends PurchaseScreenViewModel {
    public volatile JSONObject purchase;

    public PurchaseDetailsViewModel(PurchaseId purchaseId) {
        super(purchaseId);
    }

    @Override
    public final void onPurchase(JSONObject purchase) {
        // The body is stored before the state update so that a renderer reacting to the update
        // reads the new body.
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
}
