/*
 * An Operation that makes one payment-info request per subscribe, for this app's own package name.
 * The subscriber gets its Disposable before connect starts, so it already holds a way to cancel
 * when an immediate error arrives.
 */
package app.payment;

import android.content.Context;

import core.Disposable;
import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.PackageName;
import single.Operation;
import single.Subscriber;

/**
 * Asks the store app's payment-info provider for this app's payment info (a PaymentInfoResult);
 * each subscribe makes a new request. Fails with RuStorePaymentCommonException when the store
 * app is not installed.
 */
public final class PaymentInfoRequest extends Operation {
    public final Context context;
    public final boolean sandboxEnabled;

    public PaymentInfoRequest(Context context, boolean sandboxEnabled) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.sandboxEnabled = sandboxEnabled;
    }

    @Override
    public final void subscribe(Subscriber subscriber) {
        final PaymentClient client = new PaymentClient(this.context, subscriber);
        // Disposing marks the handler done first, so an outcome that arrives during the unbind is
        // dropped, and then unbinds.
        subscriber.onSubscribe(new Disposable() {
            @Override
            public void dispose() {
                client.resultHandler.done.set(true);
                client.disconnect();
            }
        });
        // The package asked about comes from the context, so it is always the calling app's own.
        client.connect(new PackageName(this.context.getPackageName()), this.sandboxEnabled);
    }
}
