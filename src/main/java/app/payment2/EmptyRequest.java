/*
 * A no-argument function object that does nothing and returns Unit; the shared INSTANCE serves
 * wherever a callback is required but no action is.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Does nothing when run (no location to keep). */
public final class EmptyRequest extends Lambda implements Function0 {
    public static final EmptyRequest INSTANCE = new EmptyRequest();

    private EmptyRequest() {
        // super(0) declares the lambda's arity: it takes no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
