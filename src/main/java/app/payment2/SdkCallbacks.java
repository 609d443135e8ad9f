/*
 * invoke never reads id, so every instance ignores its value and returns Unit. arity only sets the
 * parameter count declared to Lambda.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The callbacks a fire-and-forget send ends in, picked by id: 22 takes the error of a failed send
 * and drops it (its Unit becomes the value); any other id takes the outcome and ignores it.
 * DEFAULT is the shared one for outcomes.
 */
public final class SdkCallbacks extends Lambda implements Function1 {
    public static final SdkCallbacks DEFAULT = new SdkCallbacks(1, 0);

    public final int id;

    public SdkCallbacks(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
