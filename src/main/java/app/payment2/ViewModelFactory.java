/*
 * ViewModelProvider.Factory that creates one of six payment view models for a given purchase id,
 * chosen by an int kind. The requested modelClass is not consulted, so the caller must pair each
 * kind with the class it asks for.
 */
package app.payment2;

import ru.rustore.sdk.pay.model.PurchaseId;

public final class ViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final int kind;
    public final PurchaseId purchaseId;

    public ViewModelFactory(PurchaseId purchaseId, int kind) {
        this.kind = kind;
        this.purchaseId = purchaseId;
    }

    @Override
    public final androidx.lifecycle.ViewModel create(Class modelClass) {
        switch (kind) {
            case 0:
                return new EripPaymentViewModel(purchaseId);
            case 1:
                return new ReceiptViewModel(purchaseId);
            case 2:
                return new PurchaseDetailsViewModel(purchaseId);
            case 3:
                return new PurchaseStatusViewModel(purchaseId);
            case 4:
                return new PurchaseResultViewModel(purchaseId);
            // Any kind other than 0 to 4, for example 5 or -1, creates a PurchaseConfirmViewModel.
            default:
                return new PurchaseConfirmViewModel(purchaseId);
        }
    }
}
