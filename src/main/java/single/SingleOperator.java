/*
 * Lets doOnSuccess and mapError share ChainSubscriber, whose kind this class picks.
 */
package single;

import kotlin.jvm.functions.Function1;

/**
 * Kind 1 runs fn on the value and passes the value on (doOnSuccess); any other kind replaces an
 * error with the Throwable fn returns for it.
 */
public final class SingleOperator extends Operation {
    public final Operation source;
    public final Function1 fn;
    public final int kind;

    public SingleOperator(Operation source, Function1 fn, int kind) {
        this.source = source;
        this.fn = fn;
        this.kind = kind;
    }

    @Override
    public final void subscribe(Subscriber subscriber) {
        // Kind 1 becomes ChainSubscriber kind 3 and every other kind becomes 4, e.g. a
        // SingleOperator of kind 0 acts as mapError.
        source.subscribe(new ChainSubscriber(subscriber, fn, 0L, kind == 1 ? 3 : 4));
    }
}
