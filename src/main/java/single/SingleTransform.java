/*
 * Lets map and flatMap share ChainSubscriber, whose kind this class picks.
 */
package single;

import kotlin.jvm.functions.Function1;

/**
 * Applies fn to the value of source: kind 1 flatMap (fn returns the next Operation, which runs
 * after source), any other kind map (SingleOperators.map builds kind 2).
 */
public final class SingleTransform extends Operation {
    public final Operation source;
    public final Function1 fn;
    public final int kind;

    public SingleTransform(Operation source, Function1 fn, int kind) {
        this.source = source;
        this.fn = fn;
        this.kind = kind;
    }

    @Override
    public final void subscribe(Subscriber subscriber) {
        // Kind 1 becomes ChainSubscriber kind 1 and any other kind becomes 2; a fresh
        // ChainSubscriber per subscribe keeps the subscriptions apart.
        source.subscribe(new ChainSubscriber(subscriber, fn, 0L, kind == 1 ? 1 : 2));
    }
}
