/*
 * Adapts PayActivity's finishWith into a one-argument Kotlin function, so code that reports a
 * PayResult through a Function1 ends up calling the activity.
 */
package ru.rustore.sdk.pay.internal.presentation.ui;

import app.payment2.PayResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Hands the way the sheet ended to PayActivity. */
public final class PayActivityResult extends Lambda implements Function1 {
    public final PayActivity activity;

    public PayActivityResult(PayActivity activity) {
        // Arity 1 tells the Kotlin runtime this function takes exactly one argument.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        // The cast throws ClassCastException for any argument that isn't a PayResult or null.
        this.activity.finishWith((PayResult) result);
        return Unit.INSTANCE;
    }
}
