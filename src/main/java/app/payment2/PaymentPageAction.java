/*
 * Adapts the payment pages' callbacks to Kotlin function types, one instance per owner and kind.
 * Kind 3 runs at once on the calling thread; kinds 0 to 2 go to deliver, directly on the main
 * thread or posted to it.
 */
package app.payment2;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The payment pages' callbacks, picked by kind. Kind 0 (one argument, a Boolean) is a redirect,
 * kind 1 the page's success, kind 2 its close: each reaches the PaymentPage owner on the main
 * thread, since the page calls from the WebView's own threads. Kind 3 (one argument, a Throwable)
 * is a failed rejection of a mobile phone payment: the payment ends with the phone payment's error.
 */
public final class PaymentPageAction extends Lambda implements Function0, Function1 {
    public static final String PHONE_PAYMENT_ERROR = "Error occurred during payment by mobile phone account";

    public final Object owner;
    public final int kind;

    public PaymentPageAction(Object owner, int kind) {
        super(1);
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Passes null, so it suits only kinds 1 and 2: kind 0 unboxes the value and kind 3
        // null-checks it, so both fail without an argument.
        return invoke(null);
    }

    @Override
    public final Object invoke(final Object value) {
        if (this.kind == 3) {
            // Only the error's presence is required; the owner always gets the fixed message, not
            // the error's text.
            Intrinsics.checkNotNullParameter((Throwable) value, "error");
            ((MobilePhonePaymentHandler) this.owner).reportError(PHONE_PAYMENT_ERROR);
            return Unit.INSTANCE;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(value);
        } else {
            // The value is captured, so the owner gets it once the main thread runs the post.
            new Handler(Looper.getMainLooper()).post(() -> deliver(value));
        }
        return Unit.INSTANCE;
    }

    public final void deliver(Object value) {
        PaymentPage page = (PaymentPage) this.owner;
        switch (this.kind) {
            case 0:
                page.onRedirect(((Boolean) value).booleanValue());
                return;
            case 1:
                page.onPaid();
                return;
            // Kind 2 lands here, as would any kind above 3.
            default:
                page.onClosed();
        }
    }
}
