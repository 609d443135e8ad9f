/*
 * Decides the status screen's next step from the purchase JSON that PurchaseScreenViewModel hands
 * to onPurchase. A paid status navigates to the result screen, and any other status sets the
 * waiting state, which offers check again and close.
 */
package app.payment2;

import org.json.JSONObject;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * View model of the purchase status screen (ViewModelFactory kind 3): asks the backend for the
 * purchase (GET api/v1/purchases/{purchaseId}) when built and on load(). Paid (PAID, CONFIRMED,
 * or ACTIVE for a subscription) ends in the result screen; otherwise the screen waits
 * (ModuleMarkerImpl) or shows the error (ErrorStateObj).
 */
public final class PurchaseStatusViewModel extends PurchaseScreenViewModel {
    public PurchaseStatusViewModel(PurchaseId purchaseId) {
        super(purchaseId);
    }

    @Override
    public final void onPurchase(JSONObject purchase) {
        // A missing purchaseStatus reads as the empty string, which matches no paid value and so
        // shows waiting. "PAID" goes to the result screen, and any value outside the three listed
        // waits.
        String status = purchase.optString("purchaseStatus", "");
        if (status.equals("PAID") || status.equals("CONFIRMED") || status.equals("ACTIVE")) {
            String invoiceId = JsonHelper.optStringOrNull(purchase, "invoiceId");
            // A missing invoiceId gives the result a null invoice rather than an empty id.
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
}
