/*
 * Adapts a Function0 into a single-value Operation. Each subscription first hands a gate to the
 * subscriber, then runs body and routes the outcome through that gate.
 */
package app.reactive;

import kotlin.jvm.functions.Function0;
import single.ChainSubscriber;
import single.Operation;
import single.Subscriber;

/**
 * fromCallable: body runs on each subscribe, on the subscribing thread; its result is emitted and
 * anything it throws goes to onError.
 */
public final class CallableOperation extends Operation {
    public final Function0 body;

    public CallableOperation(Function0 body) {
        this.body = body;
    }

    @Override
    public final void subscribe(Subscriber subscriber) {
        ChainSubscriber gate = new ChainSubscriber(subscriber, null, 0L, 0);
        subscriber.onSubscribe(gate);
        // Disposed inside onSubscribe: body does not run.
        if (gate.done.get()) {
            return;
        }
        Object value;
        try {
            value = body.invoke();
        } catch (Throwable t) {
            // Catching Throwable sends Errors to the gate as well, and the return keeps deliver
            // from running after a failure.
            gate.fail(t);
            return;
        }
        gate.deliver(value);
    }
}
