/*
 * ViewModelProvider factory that builds a BankSelector for the purchaseId it was given.
 */
package app.payment2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.PurchaseId;

/** Builds the SBP bank picker's view model for one purchase. */
public final class BankSelectorFactory implements ViewModelProvider.Factory {
    public final PurchaseId purchaseId;

    public BankSelectorFactory(PurchaseId purchaseId) {
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        this.purchaseId = purchaseId;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // modelClass is ignored, so this factory must only be asked for BankSelector; asked for
        // any other class, the provider's cast fails.
        return new BankSelector(this.purchaseId);
    }
}
