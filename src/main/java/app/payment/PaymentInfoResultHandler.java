/*
 * Ensures one outcome per request: onSuccess and onError share the done flag, which the request's
 * Disposable also sets, and whichever flips it first delivers while later calls are ignored.
 */
package app.payment;

import java.util.concurrent.atomic.AtomicBoolean;

import app.paymentinfo.PaymentInfoResult;
import kotlin.jvm.internal.Intrinsics;
import single.Subscriber;

/** Hands the first outcome of a PaymentClient request to its subscriber and unbinds the provider. */
public final class PaymentInfoResultHandler {
    public final PaymentClient client;
    public final Subscriber subscriber;
    public final AtomicBoolean done = new AtomicBoolean(false);

    public PaymentInfoResultHandler(PaymentClient client, Subscriber subscriber) {
        this.client = client;
        this.subscriber = subscriber;
    }

    public final void onSuccess(PaymentInfoResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (this.done.compareAndSet(false, true)) {
            // The unbind comes before the subscriber is told, so the binding is released even if
            // subscriber code throws.
            this.client.disconnect();
            this.subscriber.emit(result);
        }
    }

    public final void onError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (this.done.compareAndSet(false, true)) {
            this.client.disconnect();
            this.subscriber.onError(error);
        }
    }
}
