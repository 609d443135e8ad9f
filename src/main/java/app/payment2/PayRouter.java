/*
 * Forwards payment URLs to the current payment navigator, always on the main thread, so callers on
 * any thread may use it.
 */
package app.payment2;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.Url;

/** Opens the payment pages of the SBP binding flow in the pay sheet, on the main thread. */
public final class PayRouter {
    public final PaymentNavigatorHolder navigatorHolder;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public PayRouter(PaymentNavigatorHolder navigatorHolder) {
        Intrinsics.checkNotNullParameter(navigatorHolder, "navigatorHolder");
        this.navigatorHolder = navigatorHolder;
    }

    public final void showPaymentUrl(Url url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // The navigator is read when the posted task runs, not when it is posted, so the one
        // current at that moment receives the URL.
        this.handler.post(() -> this.navigatorHolder.navigator.showPaymentUrl(url));
    }
}
