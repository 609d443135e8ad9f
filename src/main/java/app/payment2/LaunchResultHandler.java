/*
 * Passes a failed outcome to the launcher's fail and ignores any other value; both kinds take the
 * same path.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The outcome of a payment the product and subscription pay sheet started for an application
 * purchase (kind 1: the mobile payment, 2: the partner pay app): the payment flows open their own pages, so
 * only a failure to pass on is left; the launcher's fail ends the sheet with it.
 */
public final class LaunchResultHandler extends Lambda implements Function1 {
    public final PaymentLauncher launcher;
    public final int kind;

    public LaunchResultHandler(PaymentLauncher launcher, int kind) {
        super(1);
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        // Only a Throwable counts as a failure; null or any other value returns Unit without
        // touching the launcher.
        if (result instanceof Throwable) {
            this.launcher.fail((Throwable) result);
        }
        return Unit.INSTANCE;
    }
}
