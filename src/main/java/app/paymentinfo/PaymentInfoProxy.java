/*
 * Implements the provider calls by writing each call's arguments into a Parcel in the provider's
 * order and sending it one-way on remote. asBinder hands back that same remote binder.
 */
package app.paymentinfo;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Calls the provider over its binder (remote), for a provider in another process. */
public final class PaymentInfoProxy implements PaymentInfoProvider {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void requestPaymentInfo(String packageName, boolean sandboxEnabled, IBinder callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeString(packageName);
            // The boolean travels as an int: 1 for true, 0 for false.
            data.writeInt(sandboxEnabled ? 1 : 0);
            data.writeStrongBinder(callback);
            // With FLAG_ONEWAY and a null reply Parcel, transact returns without waiting for the
            // provider, so any answer can only come back through the callback binder.
            this.remote.transact(PaymentInfoConstants.TRANSACTION_REQUEST_PAYMENT_INFO, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // recycle sits in finally, so the Parcel goes back to the pool even when writing or
            // transact throws.
            data.recycle();
        }
    }

    @Override
    public final void sendEvent(String name, String paramsJson) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeString(name);
            data.writeString(paramsJson);
            this.remote.transact(PaymentInfoConstants.TRANSACTION_SEND_EVENT, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
