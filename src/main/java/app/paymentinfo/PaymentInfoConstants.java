/*
 * Gathers what a client needs to reach the store app's payment-info provider: the transaction
 * codes for the provider binder and the callback binder, a lookup of the installed store package,
 * and the intent that binds it. The class cannot be instantiated, so only its static members are
 * used.
 */
package app.paymentinfo;

import app.util.PackageChecks;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import app.payment2.StoreAppDataSource;

/**
 * The store app's payment-info provider as the pay SDK talks to it: a bound service whose binder
 * takes the calls below (the code writes no interface token; the provider reads the arguments in
 * order). Calls: requestPaymentInfo(String packageName, boolean sandbox, IBinder callback) and
 * sendEvent(String name, String paramsJson). The callback binder takes onSuccess(String
 * paymentInfoJson) and onError(int code, String message).
 */
public final class PaymentInfoConstants {
    /** Version of this call set. */
    public static final int VERSION = 1;

    /**
     * The provider codes and the callback codes share the same values. They are told apart by
     * which binder receives them, not by their numbers.
     */
    public static final int TRANSACTION_REQUEST_PAYMENT_INFO = IBinder.FIRST_CALL_TRANSACTION;
    public static final int TRANSACTION_SEND_EVENT = IBinder.FIRST_CALL_TRANSACTION + 1;
    public static final int TRANSACTION_ON_SUCCESS = IBinder.FIRST_CALL_TRANSACTION;
    public static final int TRANSACTION_ON_ERROR = IBinder.FIRST_CALL_TRANSACTION + 1;

    /** Action of the intent that binds the provider, in the store app's package. */
    public static final String BIND_ACTION_SUFFIX = ".provider.PAYMENT_INFO";

    private PaymentInfoConstants() {
    }

    /** The installed store app's package, or null when none of its packages is installed. */
    public static final String installedStorePackage(Context context) {
        // Packages are tried in the order of STORE_PACKAGES, so when several are installed the
        // first one listed wins. With an empty list the result is null.
        for (String packageName : StoreAppDataSource.STORE_PACKAGES) {
            if (PackageChecks.isInstalled(context, packageName)) {
                return packageName;
            }
        }
        return null;
    }

    /** The intent that binds the provider of the store app in storePackage. */
    public static final Intent bindIntent(String storePackage) {
        // The action is the package name followed by the suffix; for example, package a.b gives
        // the action a.b.provider.PAYMENT_INFO. setPackage then limits resolution to that package.
        Intent intent = new Intent(storePackage + BIND_ACTION_SUFFIX);
        intent.setPackage(storePackage);
        return intent;
    }
}
