/*
 * The ended flag makes the handler finish the sheet at most once. Once reportError has run, later
 * reject and reportError calls return at once. subscriptions holds every rejection request that
 * reject starts, so dispose can stop those still in flight and end the form session. Call bridge
 * while the form loads, reject when it fails, and dispose when it goes away.
 */
package app.payment2;

import java.util.ArrayList;
import java.util.Iterator;

import app.flow.ForwardingSubscriber;
import app.operators.SingleOperators;
import app.payment.PaymentStepHandler;
import app.reactive.CallableOperation;
import concurrency.SingleSchedulers;
import core.Disposable;
import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import scheduler.SchedulerProvider;
import single.Executor;
import single.SingleTransform;
import streams.StreamAdapters;

/**
 * The mobile phone payment form's handler (PaymentUrlFragment). The form's JavaScript messages go
 * to ReferenceHandler case 9 ("handleMessage"), which sends the form's analytics events while the
 * form has a session and a product purchase is loaded. When the form fails, reject sends the
 * purchase's rejection (POST .../rejection); once it went through, PaymentStepHandler case 20 ends
 * the payment with the phone payment's error (reportError), as does a failed rejection.
 */
public final class MobilePhonePaymentHandler {
    public final PaymentStateHolder analytics;
    public final FormSessionProvider sessionProvider;
    public final PhoneFormMessageParser messageParser;
    public final PhonePurchaseState purchaseState;
    public final PurchaseUseCase purchaseUseCase;
    public final PayActivityNavigator navigator;
    /**
     * Gets one subscriber per reject call and is emptied only by dispose.
     */
    public final ArrayList subscriptions = new ArrayList();
    /**
     * Set only in reportError and never cleared, so the handler cannot be reused after it ends.
     */
    public boolean ended;

    public MobilePhonePaymentHandler(PaymentStateHolder analytics, FormSessionProvider sessionProvider, PhoneFormMessageParser messageParser, PhonePurchaseState purchaseState, PurchaseUseCase purchaseUseCase, PayActivityNavigator navigator) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionProvider, "sessionProvider");
        Intrinsics.checkNotNullParameter(messageParser, "messageParser");
        Intrinsics.checkNotNullParameter(purchaseState, "purchaseState");
        Intrinsics.checkNotNullParameter(purchaseUseCase, "purchaseUseCase");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.analytics = analytics;
        this.sessionProvider = sessionProvider;
        this.messageParser = messageParser;
        this.purchaseState = purchaseState;
        this.purchaseUseCase = purchaseUseCase;
        this.navigator = navigator;
    }

    /** The form's JavaScript bridge: each message goes to ReferenceHandler case 9. */
    public final JsBridge bridge() {
        // Each call builds a new bridge bound to this same handler. The reference takes one
        // argument, the message string.
        return new JsBridge(new ReferenceHandler(1, this, MobilePhonePaymentHandler.class, "handleMessage", "handleMessage(Ljava/lang/String;)V", 0, 0, 9));
    }

    /** The form failed for purchaseId: reject the purchase, then end with the phone payment's error. */
    public final void reject(PurchaseId purchaseId) {
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        // reject does not set ended itself, so two reject calls before either finishes both send a
        // rejection.
        if (this.ended) {
            return;
        }
        // The request is built lazily and subscribed on the io scheduler, so the caller's thread
        // does no network work.
        Executor request = SingleSchedulers.subscribeOn(new CallableOperation(new PurchaseRequestFactory(purchaseId, 2)), SchedulerProvider.io());
        // The result is mapped to a payment result and observed on the main scheduler, so the
        // callbacks can reach the navigator and the UI.
        Executor rejected = StreamAdapters.observeOn(SingleOperators.map(new SingleTransform(request, new PaymentMethodDispatcher(23, this.purchaseUseCase), 1), ResponseMappers.PAYMENT_RESULT), SchedulerProvider.main());
        ForwardingSubscriber subscriber = new ForwardingSubscriber(new PaymentPageAction(this, 3), new PaymentStepHandler(20, this));
        // Subscribing starts the request. The subscriber is then kept so that dispose can cancel
        // it.
        rejected.subscribe(subscriber);
        this.subscriptions.add(subscriber);
    }

    /** The phone payment ended with message: the sheet ends with it as the payment's failure. */
    public final void reportError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (this.ended) {
            return;
        }
        // Set before the session ends and the sheet finishes, so a nested reportError or reject
        // returns early.
        this.ended = true;
        // Ending the session first means form messages that arrive after the failure no longer
        // send analytics.
        this.sessionProvider.end();
        // The plain message is wrapped in a common payment exception, so the sheet ends with a
        // PaymentFailure, not a thrown error.
        this.navigator.finish(new PaymentFailure(new RuStorePaymentException.RuStorePaymentCommonException(message)));
    }

    /** The form is gone: its messages stop counting and requests in flight stop. */
    public final void dispose() {
        // dispose leaves ended unset, so reportError can still finish the sheet after it.
        this.sessionProvider.end();
        Iterator iterator = this.subscriptions.iterator();
        while (iterator.hasNext()) {
            ((Disposable) iterator.next()).dispose();
        }
        // Clearing after disposing drops the references, and a second dispose has nothing left to
        // cancel.
        this.subscriptions.clear();
    }
}
