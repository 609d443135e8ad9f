/*
 * A one-argument function that passes a non-null error on to handler and returns Unit.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Hands a payment's error to handler (kind 0: the mobile payment, 1: the partner pay app). */
public final class ErrorForwarder extends Lambda implements Function1 {
    public final Function1 handler;
    public final int kind;

    public ErrorForwarder(Function1 handler, int kind) {
        super(1);
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object error) {
        // A null error is rejected here, before handler sees it.
        Intrinsics.checkNotNullParameter(error, "error");
        this.handler.invoke(error);
        return Unit.INSTANCE;
    }
}
