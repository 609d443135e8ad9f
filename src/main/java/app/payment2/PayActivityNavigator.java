/*
 * Starts the pay sheet's activity from the context given at construction. It then reaches the
 * running activity through a weak reference to pass it a close request or a result. close and
 * finish act on the activity only while the reference still yields one. Without an activity,
 * finish handles the result itself through a fresh PaymentViewModel.
 */
package app.payment2;

import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import ru.rustore.sdk.pay.internal.presentation.ui.PayActivity;
import ru.rustore.sdk.pay.model.SdkTheme;

/**
 * Opens PayActivity, the pay sheet's activity, and ends it. activity is the open one, held weakly
 * so a destroyed activity is not kept.
 */
public final class PayActivityNavigator {
    public final Context context;
    public WeakReference activity = new WeakReference(null);

    public PayActivityNavigator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /** Starts PayActivity in a new task with the payment to resume (or null) and the theme. */
    public final void open(PaymentType paymentType, SdkTheme theme) {
        Intent intent = new Intent(this.context, PayActivity.class);
        // NEW_TASK is needed because the context may not be an Activity, and Android refuses
        // startActivity from a non-Activity context without it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (paymentType != null) {
            intent.putExtra("PAYMENT_TYPE_TAG", paymentType);
        }
        intent.putExtra("SDK_THEME_TAG", theme);
        this.context.startActivity(intent);
    }

    /** The user leaves the sheet: it ends paid or cancelled, as the backend has the purchase. */
    public final void close() {
        PayActivity payActivity = (PayActivity) this.activity.get();
        if (payActivity != null) {
            payActivity.closeSheet();
        }
    }

    /** Ends the sheet with result. Without an open activity the result is handled all the same. */
    public final void finish(PayResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        PayActivity payActivity = (PayActivity) this.activity.get();
        if (payActivity != null) {
            payActivity.finishWith(result);
        } else {
            // With no live activity and no AppModule instance either, the result is not handled at
            // all.
            if (AppModule.instance != null) {
                new PaymentViewModel().handlePayResult(result);
            }
        }
    }
}
