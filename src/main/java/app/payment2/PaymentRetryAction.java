/*
 * Drives card payment requests with retry, using one class as two callbacks picked by mode. Mode 0
 * is the error handler: it counts failures on the shared ErrorReporter and either schedules a
 * delayed retry or shows an error. Any other mode starts a new payment request, and that request's
 * failure comes back to a mode 0 instance. Each subscription made here is added to the reporter's
 * subscriptions list.
 */
package app.payment2;

import app.payment2.card.ErrorReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.payment.PaymentStepHandler;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Objects;
import app.operators.SingleOperators;
import streams.StreamAdapters;
import concurrency.SingleSchedulers;
import ru.rustore.sdk.pay.model.PurchaseId;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import scheduler.SchedulerProvider;
import single.SingleTransform;
import app.reactive.CallableOperation;
import single.Executor;
import single.Operation;
import app.flow.ForwardingSubscriber;
import timing.Delays;

public final class PaymentRetryAction extends Lambda implements Function1 {
    /**
     * 0 selects the error path and every other value runs the request path, since the switch has
     * only case 0 and default.
     */
    public final int mode;
    public final ErrorReporter reporter;
    public final PurchaseId purchaseId;

    public PaymentRetryAction(ErrorReporter errorReporter, PurchaseId purchaseId, int mode) {
        super(1);
        this.mode = mode;
        this.reporter = errorReporter;
        this.purchaseId = purchaseId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "error");
                // retryCount lives on the reporter and is shared by all actions built for it; it
                // is incremented before the check and never reset here. Example: starting from 0,
                // errors one to four give attempts 1 to 4 and are retried, while the fifth gives 5
                // and is shown.
                int attempts = ++this.reporter.retryCount;
                // Network errors are retried after a delay until the retry limit is reached
                if (((error instanceof UnknownHostException) || (error instanceof ConnectException) || (error instanceof SocketTimeoutException)) && attempts < 5) {
                    // After a 5000 ms delay, the unit result reaches a new mode 1 action, which
                    // sends the request again.
                    ForwardingSubscriber forwardingSubscriber = Operation.subscribe(Delays.delay(new CallableOperation(Callables.unitCallable), 5000L), new PaymentRetryAction(this.reporter, this.purchaseId, 1));
                    this.reporter.subscriptions.add(forwardingSubscriber);
                } else {
                    ErrorReporter errorReporter = this.reporter;
                    String localizedMessage = error.getLocalizedMessage();
                    if (localizedMessage == null) {
                        // Fallback text for throwables that have no localized message.
                        localizedMessage = "Error occurred during payment by card";
                    }
                    errorReporter.showError(localizedMessage);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // The screen shows PROCESSING before the request starts, on the first attempt and
                // on each retry.
                this.reporter.screenState.update(PaymentScreenState.PROCESSING);
                ErrorReporter errorReporter = this.reporter;
                PurchaseId purchaseId = this.purchaseId;
                CardPaymentInteractor cardPaymentInteractor = errorReporter.cardPaymentInteractor;
                CardPaymentRepository cardPaymentRepository = cardPaymentInteractor.repository;
                CardPaymentDataSource cardPaymentDataSource = cardPaymentRepository.dataSource;
                CardPaymentApi cardPaymentApi = cardPaymentDataSource.api;
                Objects.requireNonNull(cardPaymentApi);
                CallableOperation requestSingle = new CallableOperation(new PurchaseRequestFactory(purchaseId, 2));
                // The request is built on the io scheduler, sent through the API client, mapped
                // with ResponseMappers.PAYMENT_RESULT and delivered on the main scheduler.
                Executor subscribed = SingleSchedulers.subscribeOn(requestSingle, SchedulerProvider.io());
                PaymentMethodDispatcher paymentMethodDispatcher = new PaymentMethodDispatcher(23, cardPaymentApi.client);
                Executor observed = StreamAdapters.observeOn(SingleOperators.map(new SingleTransform(subscribed, paymentMethodDispatcher, 1), ResponseMappers.PAYMENT_RESULT), SchedulerProvider.main());
                // The subscriber takes the error callback first: failures go to a fresh mode 0
                // action, which closes the retry loop, and results go to PaymentStepHandler.
                ForwardingSubscriber forwardingSubscriber = new ForwardingSubscriber(new PaymentRetryAction(errorReporter, purchaseId, 0), new PaymentStepHandler(11, errorReporter));
                observed.subscribe(forwardingSubscriber);
                errorReporter.subscriptions.add(forwardingSubscriber);
                return Unit.INSTANCE;
        }
    }
}
