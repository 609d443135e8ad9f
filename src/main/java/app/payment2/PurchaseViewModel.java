/*
 * Keeps the payment target and the purchase id that a purchase screen was opened with, together
 * with the SDK container that it reads at construction.
 */
package app.payment2;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * View model of a purchase screen opened for a payment target (PurchaseViewModelFactory's kinds
 * other than 0): which purchase the sheet was opened for and the purchase's id. Like the other
 * screens' view models it needs the pay SDK's container.
 */
public final class PurchaseViewModel extends ViewModel {
    public final AppModule dependencies;
    public final PaymentTarget target;
    public final PurchaseId purchaseId;

    public PurchaseViewModel(PaymentTarget target, PurchaseId purchaseId) {
        super();
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        // The container is taken once here and kept for the life of the view model, so later SDK
        // state is read through it.
        this.dependencies = AppModule.require();
        this.target = target;
        this.purchaseId = purchaseId;
    }
}
