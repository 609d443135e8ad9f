/*
 * Binds to the store app's payment-info service and routes its result to a
 * PaymentInfoResultHandler. connect finds the installed store package, builds a
 * PaymentInfoConnection that gets this client as both of its last two arguments, and binds it.
 * Every failure path reports through resultHandler.onError, whose done flag allows only one
 * outcome. connection holds the live binding between connect and disconnect, and disconnect is
 * called both by the handler and after a failed bind.
 */
package app.payment;

import android.content.Context;
import android.content.Intent;

import app.paymentinfo.PaymentInfoConstants;
import app.payment2.PaymentInfoConnection;
import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.PackageName;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import single.Subscriber;

/**
 * One request to the store app's payment-info provider: connect binds the provider of the
 * installed store app with a PaymentInfoConnection, and resultHandler hands the one outcome to
 * the subscriber and unbinds. Without the store app the outcome is an error at once.
 */
public final class PaymentClient {
    public final Context context;
    public final PaymentInfoResultHandler resultHandler;
    public PaymentInfoConnection connection;

    public PaymentClient(Context context, Subscriber subscriber) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        this.context = context;
        this.resultHandler = new PaymentInfoResultHandler(this, subscriber);
    }

    public final void connect(PackageName packageName, boolean sandboxEnabled) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        String storePackage = PaymentInfoConstants.installedStorePackage(this.context);
        // With no store app, the error goes out synchronously before any binding, so connection
        // stays null.
        if (storePackage == null) {
            this.resultHandler.onError(new RuStorePaymentException.RuStorePaymentCommonException("The store app is not installed"));
            return;
        }
        Intent intent = PaymentInfoConstants.bindIntent(storePackage);
        PaymentInfoConnection connection = new PaymentInfoConnection(packageName, sandboxEnabled, this, this);
        // Stored before binding, so disconnect can find it when bindService returns false.
        this.connection = connection;
        boolean bound;
        try {
            bound = this.context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (RuntimeException error) {
            // bindService threw, so nothing was bound; clearing the field keeps a later disconnect
            // from unbinding a service that was never bound.
            this.connection = null;
            this.resultHandler.onError(error);
            return;
        }
        if (!bound) {
            // A false return still releases the connection through disconnect before the error
            // goes out; the handler's own disconnect then finds null and does nothing.
            disconnect();
            this.resultHandler.onError(new RuStorePaymentException.RuStorePaymentCommonException("The store app's payment info provider is not available"));
        }
    }

    /** Unbinds the provider once; later calls do nothing. */
    public final void disconnect() {
        PaymentInfoConnection connection = this.connection;
        // Cleared before unbinding, so a second call, such as the handler's after a failed bind,
        // sees null and returns.
        this.connection = null;
        if (connection != null) {
            try {
                this.context.unbindService(connection);
            } catch (RuntimeException alreadyUnbound) {
                // The provider went away first.
            }
        }
    }
}
