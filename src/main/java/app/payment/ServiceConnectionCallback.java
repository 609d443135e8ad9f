/*
 * Receives the provider's reply as raw binder transactions and routes them by code. A success
 * carries one string that is parsed into a result for the callback's handler; an error carries an
 * int code and a message that become a StoreAppException for the reporter's handler.
 */
package app.payment;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import app.paymentinfo.PaymentInfoConstants;
import app.paymentinfo.PaymentInfoResult;
import app.payment2.PaymentInfoConnection;
import kotlin.jvm.internal.Intrinsics;

/**
 * The callback binder handed to the store app's provider with requestPaymentInfo: its answer goes
 * to the connection's callback, its error to the connection's reporter.
 */
public final class ServiceConnectionCallback extends Binder {
    public final PaymentInfoConnection connection;

    public ServiceConnectionCallback(PaymentInfoConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        this.connection = connection;
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case PaymentInfoConstants.TRANSACTION_ON_SUCCESS:
                this.connection.callback.resultHandler.onSuccess(PaymentInfoResult.parse(data.readString()));
                return true;
            case PaymentInfoConstants.TRANSACTION_ON_ERROR: {
                // Reads must follow the sender's write order, int then string; swapping them would
                // misread the parcel.
                int errorCode = data.readInt();
                String message = data.readString();
                this.connection.reporter.resultHandler.onError(new StoreAppException(errorCode, message));
                return true;
            }
            default:
                // Unknown codes fall back to Binder's own handling, which returns false for codes
                // it does not know.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
