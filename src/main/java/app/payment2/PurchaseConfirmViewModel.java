/*
 * Backs the screen shown when a purchase's payment failed. It takes the app container once, when
 * built, and turns the user's two choices into navigation: retry empties the payment navigator's
 * fragment back stack, and close goes through the activity navigator. The purchase id is only
 * kept.
 */
package app.payment2;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * View model of the purchase error screen (ViewModelFactory's other kinds): the user confirms
 * how to go on, back to the payment methods (retry) or out of the sheet (close).
 */
public final class PurchaseConfirmViewModel extends ViewModel {
    public final AppModule dependencies;
    public final PurchaseId purchaseId;

    public PurchaseConfirmViewModel(PurchaseId purchaseId) {
        super();
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        // The container is taken once here, so both actions use the same navigators for the whole
        // life of the view model.
        this.dependencies = AppModule.require();
        this.purchaseId = purchaseId;
    }

    /** Back to the payment methods: every screen above them leaves. */
    public final void retry() {
        FragmentManager fragmentManager = ((PaymentNavigatorHolder) this.dependencies.navigatorHolder.getValue()).navigator.getFragmentManager();
        // A null manager makes retry do nothing.
        if (fragmentManager != null) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /** Leaves the sheet; it ends paid or cancelled, as the backend has the purchase. */
    public final void close() {
        ((PayActivityNavigator) this.dependencies.payActivityNavigator.getValue()).close();
    }
}
