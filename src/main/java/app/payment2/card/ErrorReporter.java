/*
 * Holds the error-path state of one card payment page: the screenState and errorMessage holders,
 * the subscriptions in flight, retryCount and the ended flag. reject starts a PaymentRetryAction
 * unless the page has already ended or is processing. report and showError both go through end,
 * which runs only once: it stores the message and the ERROR state, then finishes the activity with
 * a PaymentFailure. dispose stops whatever is still registered in subscriptions.
 */
package app.payment2.card;

import java.util.ArrayList;
import java.util.Iterator;

import app.payment2.CardPaymentInteractor;
import app.payment2.PayActivityNavigator;
import app.payment2.PaymentFailure;
import app.payment2.PaymentRetryAction;
import app.payment2.PaymentScreenState;
import core.Disposable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import state.TaskRegistrar;

/**
 * The error path of a card payment page (PaymentRetryAction's reporter, PaymentStepHandler case
 * 11): a failed card payment is rejected at the backend (POST .../rejection), retried every 5 s
 * while the network fails, at most 5 times, and the sheet then ends with the card payment's error.
 * A different class from app.payment2.ErrorReporter, the logger holder of the same name.
 */
public final class ErrorReporter {
    public final CardPaymentInteractor cardPaymentInteractor;
    public final PayActivityNavigator navigator;
    /** PaymentScreenState: CONTENT, PROCESSING while the rejection is sent, ERROR at the end. */
    public final TaskRegistrar screenState = new TaskRegistrar(PaymentScreenState.CONTENT);
    /** The message the payment ended with, null before. */
    public final TaskRegistrar errorMessage = new TaskRegistrar(null);
    /** The rejection requests and the retry timers in flight. */
    public final ArrayList subscriptions = new ArrayList();
    /** Errors seen so far; PaymentRetryAction stops retrying at 5. */
    public int retryCount;
    /**
     * Set only by end and never reset here. Once it is true, reject and end return at once.
     */
    public boolean ended;

    public ErrorReporter(CardPaymentInteractor cardPaymentInteractor, PayActivityNavigator navigator) {
        Intrinsics.checkNotNullParameter(cardPaymentInteractor, "cardPaymentInteractor");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.cardPaymentInteractor = cardPaymentInteractor;
        this.navigator = navigator;
    }

    /** The card payment of purchaseId failed: reject it at the backend, then end with its error. */
    public final void reject(PurchaseId purchaseId) {
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        // With this guard, a second failure cannot start another rejection while one is PROCESSING
        // or after the page has ended.
        if (this.ended || this.screenState.current == PaymentScreenState.PROCESSING) {
            return;
        }
        // The action gets this reporter and the purchase, and runs at once with Unit as its input.
        new PaymentRetryAction(this, purchaseId, 1).invoke(Unit.INSTANCE);
    }

    /** The rejection went through: the payment ends with message. */
    public final void report(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        end(message);
    }

    /** The rejection could not be sent (retries used up): the payment ends with message. */
    public final void showError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        end(message);
    }

    public final void end(String message) {
        if (this.ended) {
            return;
        }
        // ended is set before any update or navigation. If report or showError is reached again
        // from those calls, it returns at the guard instead of finishing the activity twice.
        this.ended = true;
        this.errorMessage.update(message);
        this.screenState.update(PaymentScreenState.ERROR);
        // The message that goes into errorMessage is the same one wrapped in the
        // RuStorePaymentCommonException inside the PaymentFailure, so the screen and the result
        // carry the same text.
        this.navigator.finish(new PaymentFailure(new RuStorePaymentException.RuStorePaymentCommonException(message)));
    }

    /** Stops the requests and timers in flight (the page is gone). */
    public final void dispose() {
        Iterator iterator = this.subscriptions.iterator();
        while (iterator.hasNext()) {
            ((Disposable) iterator.next()).dispose();
        }
        // Clearing after disposing leaves the list empty, so a second dispose call finds nothing
        // to dispose again.
        this.subscriptions.clear();
    }
}
