/*
 * Sends one analytics event to the store app without waiting for it: invoke returns as soon as the
 * bind is requested, and the event goes out later when the service connects. The connection sends
 * a single event and then unbinds itself, so every event makes its own short binding. Each failure
 * path, whether no store app, a failed bind or an error during the call, drops the event without
 * notice.
 */
package app.payment2;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import org.json.JSONObject;

import java.util.Map;

import app.paymentinfo.PaymentInfoConstants;
import app.paymentinfo.PaymentInfoProvider;
import app.paymentinfo.PaymentInfoProxy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 2: hands one analytics event of owner (the PaymentMetricsReporter) to the store app's event
 * sender, the provider PaymentInfoConstants describes: it binds the provider, calls sendEvent(name,
 * params as JSON) and unbinds. Without the store app the event is dropped.
 */
public final class EventSender extends Lambda implements Function0 {
    public final Object owner;
    public final String name;
    public final Map params;
    public final int kind;

    public EventSender(Object owner, String name, Map params, int kind) {
        super(0);
        this.owner = owner;
        this.name = name;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // owner must be a PaymentMetricsReporter; any other type fails this cast with
        // ClassCastException.
        final Context context = ((PaymentMetricsReporter) this.owner).environment.context;
        String storePackage = PaymentInfoConstants.installedStorePackage(context);
        // With no store package there is nothing to bind, so the event is dropped before any JSON
        // is built.
        if (storePackage == null) {
            return Unit.INSTANCE;
        }
        // Copied to final locals so the anonymous connection can use them after invoke returns.
        final String eventName = this.name;
        // JSONObject(Map) turns the params into one JSON object string; for example a map of
        // screen to paySheet becomes {"screen":"paySheet"}.
        final String paramsJson = new JSONObject(this.params).toString();
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder binder) {
                try {
                    PaymentInfoProvider provider = null;
                    if (binder != null) {
                        // queryLocalInterface returns an object only when the service runs in this
                        // process; that object is then used directly.
                        IInterface local = binder.queryLocalInterface(binder.getInterfaceDescriptor() != null ? binder.getInterfaceDescriptor() : "");
                        if (local instanceof PaymentInfoProvider) {
                            provider = (PaymentInfoProvider) local;
                        } else {
                            // Across processes the raw binder is wrapped in PaymentInfoProxy,
                            // which keeps it as remote for the call.
                            PaymentInfoProxy proxy = new PaymentInfoProxy();
                            proxy.remote = binder;
                            provider = proxy;
                        }
                    }
                    if (provider != null) {
                        // A null binder leaves provider null, so nothing is sent, but the finally
                        // block still unbinds.
                        provider.sendEvent(eventName, paramsJson);
                    }
                } catch (Throwable lost) {
                    // The event is dropped, like a failed send to the backend.
                } finally {
                    try {
                        // this is the anonymous connection; unbinding in finally releases the
                        // binding after the single event, whatever happened in the call.
                        context.unbindService(this);
                    } catch (RuntimeException alreadyUnbound) {
                        // Nothing left to release.
                    }
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
            }
        };
        try {
            // When bindService returns false no connection will come; unbindService still releases
            // the connection object passed in.
            if (!context.bindService(PaymentInfoConstants.bindIntent(storePackage), connection, Context.BIND_AUTO_CREATE)) {
                context.unbindService(connection);
            }
        } catch (RuntimeException unavailable) {
            // No provider to take the event.
        }
        // Returns at once; delivery happens later in the connection callback, if at all.
        return Unit.INSTANCE;
    }
}
