// Stand-in for the store app's payment-info provider, the bound service the pay SDK asks for
// this app's payment info (app.payment.PaymentInfoRequest, through PaymentInfoConnection) and
// hands analytics events to when the store app is installed (app.payment2.EventSender). It speaks
// the calls app.paymentinfo.PaymentInfoConstants describes: requestPaymentInfo answers the
// callback binder with onSuccess({"authorized": ...}) or, when errorCode is set, onError; sendEvent
// records the event. Its binder attaches no interface, so the SDK reaches it through
// PaymentInfoProxy as it would a provider in another process. Only the example host registers it:
// install the store app's package in the package manager and let bindService(
// PaymentInfoConstants.bindIntent(package)) connect to binder() (under Robolectric,
// ShadowApplication.setComponentNameAndServiceForBindServiceForIntent).
package storeapp;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.paymentinfo.PaymentInfoConstants;

public final class StoreAppStandIn extends Service {
    /** One payment-info request as received. */
    public static final class InfoRequest {
        public final String packageName;
        public final boolean sandboxEnabled;

        InfoRequest(String packageName, boolean sandboxEnabled) {
            this.packageName = packageName;
            this.sandboxEnabled = sandboxEnabled;
        }
    }

    /** Whether the store app's user is signed in, as requestPaymentInfo answers. */
    public static volatile boolean authorized = true;
    /** When not 0, requestPaymentInfo answers onError(errorCode, "stand-in error"). */
    public static volatile int errorCode;
    /** Events as received: {"name", "params"}. */
    public static final List<JSONObject> events = new CopyOnWriteArrayList<>();
    public static final List<InfoRequest> requests = new CopyOnWriteArrayList<>();

    private static final Binder BINDER = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case PaymentInfoConstants.TRANSACTION_REQUEST_PAYMENT_INFO: {
                    String packageName = data.readString();
                    boolean sandbox = data.readInt() != 0;
                    IBinder callback = data.readStrongBinder();
                    requests.add(new InfoRequest(packageName, sandbox));
                    answer(callback);
                    return true;
                }
                case PaymentInfoConstants.TRANSACTION_SEND_EVENT: {
                    String name = data.readString();
                    String params = data.readString();
                    try {
                        events.add(new JSONObject().put("name", name).put("params", new JSONObject(params != null ? params : "{}")));
                    } catch (Exception unreadable) {
                        events.add(new JSONObject());
                    }
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    };

    private static void answer(IBinder callback) throws RemoteException {
        if (callback == null) {
            return;
        }
        Parcel out = Parcel.obtain();
        try {
            int error = errorCode;
            if (error != 0) {
                out.writeInt(error);
                out.writeString("stand-in error");
                callback.transact(PaymentInfoConstants.TRANSACTION_ON_ERROR, out, null, IBinder.FLAG_ONEWAY);
            } else {
                String info;
                try {
                    info = new JSONObject().put("authorized", authorized).toString();
                } catch (Exception impossible) {
                    info = "{}";
                }
                out.writeString(info);
                callback.transact(PaymentInfoConstants.TRANSACTION_ON_SUCCESS, out, null, IBinder.FLAG_ONEWAY);
            }
        } finally {
            out.recycle();
        }
    }

    /** The provider's binder, for a host that connects bindService to it directly. */
    public static IBinder binder() {
        return BINDER;
    }

    /** Forgets the requests and events and restores the default answer. */
    public static void reset() {
        authorized = true;
        errorCode = 0;
        events.clear();
        requests.clear();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return BINDER;
    }
}
