/*
 * Binder interface of the provider. Both calls may throw RemoteException when the transaction
 * fails, and asBinder comes from IInterface.
 */
package app.paymentinfo;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** The store app's payment-info provider (see PaymentInfoConstants for the calls). */
public interface PaymentInfoProvider extends IInterface {
    void requestPaymentInfo(String packageName, boolean sandboxEnabled, IBinder callback) throws RemoteException;

    void sendEvent(String name, String paramsJson) throws RemoteException;
}
