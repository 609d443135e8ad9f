/*
 * Moves the screen through its states in answer to three kinds of event: the created payment
 * (onPayment), its failure (onError) and the confirmation page's callbacks (onRedirect, onPaid,
 * onClosed, onPageError). Its dependencies come from the shared AppModule instance, read once at
 * construction. The ErrorReporter is made on the first failed redirect and then reused; onCleared
 * disposes it together with the held subscriptions.
 */
package app.payment2;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.lifecycle.ViewModel;

import app.payment2.card.ErrorReporter;
import core.Disposable;
import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import state.TaskRegistrar;

/**
 * The saved card payment screen's view model (CardBindingFragment). state is a CardBindingState:
 * LOADING while the payment is created, Page for the bank's confirmation page, PAID, or Failed.
 * The payment's subscription stays in subscriptions, so it outlives the fragment's view. The
 * confirmation page's redirects end the payment: success closes the sheet (paid when the backend
 * has it paid), fail rejects it like a new card payment (card ErrorReporter).
 */
public final class CardBindingViewModel extends ViewModel implements PaymentPage {
    /**
     * Source of the navigator that closes the sheet and of the card payment interactor the
     * reporter needs.
     */
    public final AppModule appModule;
    public final TaskRegistrar state;
    public final ArrayList subscriptions;
    /**
     * Null until the first failed redirect needs it.
     */
    public ErrorReporter errorReporter;
    /**
     * Set by onPayment; until then a failed redirect has no purchase to reject and does nothing.
     */
    public PurchaseId purchaseId;

    public CardBindingViewModel() {
        AppModule appModule = AppModule.instance;
        // Construction fails with RuStorePayClientNotCreated while AppModule.instance is unset, so
        // the SDK must be set up before this view model is made.
        if (appModule == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("The pay SDK is not initialized");
        }
        this.appModule = appModule;
        // The state starts at LOADING, matching the screen shown while the payment is created.
        this.state = new TaskRegistrar(CardBindingState.LOADING);
        this.subscriptions = new ArrayList();
    }

    /** The payment could not be made: the screen shows the error. */
    public final void onError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.state.update(new CardBindingState.Failed(error));
    }

    /** The saved card payment of purchaseId was created: its confirmation page, or paid without one. */
    public final void onPayment(PurchaseId purchaseId, SavedCardPayment payment) {
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        Intrinsics.checkNotNullParameter(payment, "payment");
        // Stored before the state changes, so a failed redirect from the page can reject this
        // purchase.
        this.purchaseId = purchaseId;
        // A payment with no paymentUrl needs no confirmation and is treated as paid at once: the
        // state becomes PAID and the sheet closes.
        if (payment.paymentUrl != null) {
            this.state.update(new CardBindingState.Page(payment.paymentUrl));
        } else {
            onPaid();
        }
    }

    @Override
    public final void onRedirect(boolean success) {
        if (success) {
            onPaid();
            return;
        }
        PurchaseId id = this.purchaseId;
        // A failure that arrives before onPayment has set purchaseId is ignored.
        if (id == null) {
            return;
        }
        // Built once and kept, so repeated failures reuse one reporter.
        if (this.errorReporter == null) {
            this.errorReporter = new ErrorReporter((CardPaymentInteractor) this.appModule.cardPaymentInteractor.getValue(), (PayActivityNavigator) this.appModule.payActivityNavigator.getValue());
        }
        this.errorReporter.reject(id);
    }

    @Override
    public final void onPaid() {
        // The state becomes PAID before the navigator closes the sheet.
        this.state.update(CardBindingState.PAID);
        ((PayActivityNavigator) this.appModule.payActivityNavigator.getValue()).close();
    }

    @Override
    public final void onClosed() {
        ((PayActivityNavigator) this.appModule.payActivityNavigator.getValue()).close();
    }

    @Override
    public final void onPageError(String errorResponse) {
        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
        // The errorResponse text is not used; the page error is handled as a failed redirect,
        // passed through WebPages.runOnMain.
        WebPages.runOnMain(() -> onRedirect(false));
    }

    @Override
    protected final void onCleared() {
        // Each held subscription is disposed before the list is cleared, then the reporter is
        // disposed if one was made.
        Iterator iterator = this.subscriptions.iterator();
        while (iterator.hasNext()) {
            ((Disposable) iterator.next()).dispose();
        }
        this.subscriptions.clear();
        if (this.errorReporter != null) {
            this.errorReporter.dispose();
        }
    }
}
