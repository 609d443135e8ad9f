/*
 * A ViewModelProvider.Factory that builds the receipt e-mail view model. It looks up the open
 * purchase from the app module's repository when create is called, not at construction.
 */
package app.payment2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ru.rustore.sdk.pay.model.AppUserEmail;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * The view model factory of the receipt e-mail screen (StateHolder2), picked by kind: 0 makes a
 * ReceiptViewModel for the open purchase that starts with value (the e-mail to edit; empty for
 * none) in its field.
 */
public final class EmailFieldState implements ViewModelProvider.Factory {
    public final int kind;
    public final String value;

    public EmailFieldState(int kind, String value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        PurchaseId purchaseId = null;
        // A missing app module and a missing started purchase both leave purchaseId null.
        AppModule appModule = AppModule.instance;
        if (appModule != null) {
            StartedPurchase started = ((RepositoryHolder) appModule.repositoryHolder.getValue()).repository.dataSource.startedPurchase;
            if (started != null) {
                purchaseId = started.purchaseId;
            }
        }
        if (purchaseId == null) {
            // Throws instead of building a view model that has no purchase to attach the receipt
            // to.
            throw new IllegalStateException("No open purchase for the receipt e-mail");
        }
        String text = this.value;
        // A null or empty value becomes no e-mail, so the field starts blank and without an error.
        AppUserEmail email = text == null || text.isEmpty() ? null : new AppUserEmail(text);
        // The unchecked cast returns a ReceiptViewModel whatever modelClass asks for.
        return (T) new ReceiptViewModel(purchaseId, new EmailInput(email, null));
    }
}
