/*
 * A Kotlin no-argument function that always returns Unit. unitCallable is its only instance,
 * because the constructor is private.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Shared no-argument bodies for CallableOperation. unitCallable gives Unit (a tick to delay). */
public final class Callables extends Lambda implements Function0 {
    public static final Callables unitCallable = new Callables();

    private Callables() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
