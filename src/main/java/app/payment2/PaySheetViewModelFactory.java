/*
 * Lets the view model provider create a PaySheetViewModel bound to one purchase id, which the
 * provider's no-argument route cannot supply.
 */
package app.payment2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import ru.rustore.sdk.pay.model.PurchaseId;

/** Builds the payment methods sheet's view model for one purchase; the kind is not read. */
public final class PaySheetViewModelFactory implements ViewModelProvider.Factory {
    public final PurchaseId purchaseId;
    public final int kind;

    public PaySheetViewModelFactory(PurchaseId purchaseId, int kind) {
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        this.purchaseId = purchaseId;
        this.kind = kind;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // modelClass is ignored: every request yields a PaySheetViewModel, whose constructor
        // throws when the SDK is not initialized.
        return new PaySheetViewModel(this.purchaseId);
    }
}
