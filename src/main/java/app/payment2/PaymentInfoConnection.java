/*
 * Binds to the store's payment-info service and, once connected, asks it for payment info for one
 * package, with or without sandbox mode. onServiceConnected uses the provider directly when the
 * binder lives in this process, and otherwise wraps the binder in a proxy. It then passes a
 * ServiceConnectionCallback built on this connection as the reply target. Any throwable from that
 * request, and every disconnect, dead binding or null binding, is sent as an error to the
 * reporter's result handler.
 */
package app.payment2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.payment.PaymentClient;
import app.payment.ServiceConnectionCallback;
import app.paymentinfo.PaymentInfoProvider;
import app.paymentinfo.PaymentInfoProxy;
import ru.rustore.sdk.pay.model.PackageName;

public final class PaymentInfoConnection implements ServiceConnection {

    public final PaymentClient callback;

    /**
     * Error sink for every failure path in this class.
     */
    public final PaymentClient reporter;

    public final PackageName packageName;

    public final boolean sandboxEnabled;

    public PaymentInfoConnection(
            PackageName packageName,
            boolean sandboxEnabled,
            PaymentClient callback,
            PaymentClient reporter
    ) {
        this.packageName = packageName;
        this.sandboxEnabled = sandboxEnabled;
        this.callback = callback;
        this.reporter = reporter;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            PaymentInfoProvider paymentInfoProvider;
            if (iBinder == null) {
                paymentInfoProvider = null;
            } else {
                // The descriptor string must match the one the service registered, or no local
                // interface is found and the proxy path is taken.
                IInterface localInterface = iBinder.queryLocalInterface("ru.vk.store.provider.RuStorePaymentInfoProvider");
                if (localInterface != null && localInterface instanceof PaymentInfoProvider) {
                    paymentInfoProvider = (PaymentInfoProvider) localInterface;
                } else {
                    // The binder lives in another process, so calls go through the proxy
                    PaymentInfoProxy paymentInfoProxy = new PaymentInfoProxy();
                    paymentInfoProvider = paymentInfoProxy;
                    paymentInfoProxy.remote = iBinder;
                }
            }
            // A null binder leaves the provider null, so this call throws and the catch below
            // reports it.
            paymentInfoProvider.requestPaymentInfo(packageName.getValue(), sandboxEnabled, new ServiceConnectionCallback(this));
        } catch (Throwable error) {
            // Catching Throwable keeps binder and remote failures inside this callback, so they
            // reach the result handler instead of the main thread.
            reporter.resultHandler.onError(error);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        this.reporter.resultHandler.onError(new RuntimeException("onServiceDisconnected"));
    }

    @Override
    public void onBindingDied(ComponentName componentName) {
        this.reporter.resultHandler.onError(new RuntimeException("onBindingDied"));
    }

    @Override
    public void onNullBinding(ComponentName componentName) {
        this.reporter.resultHandler.onError(new RuntimeException("onNullBinding"));
    }
}
