/*
 * Creates view models for a purchase id: kind 0 builds an SbpBindingViewModel from source as a
 * String, and any other kind builds a PurchaseViewModel from source as a PaymentTarget; the
 * requested model class is not consulted.
 */
package app.payment2;

import ru.rustore.sdk.pay.model.PurchaseId;

public final class PurchaseViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final int kind;
    public final Object source;
    public final PurchaseId purchaseId;

    public PurchaseViewModelFactory(Object source, PurchaseId purchaseId, int kind) {
        this.kind = kind;
        this.source = source;
        this.purchaseId = purchaseId;
    }

    @Override
    public final androidx.lifecycle.ViewModel create(Class modelClass) {
        switch (this.kind) {
            case 0:
                return new SbpBindingViewModel((String) this.source, this.purchaseId);
            default:
                return new PurchaseViewModel((PaymentTarget) this.source, this.purchaseId);
        }
    }
}
