package app.flow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import buffers.Buffer;
import app.di.ErrorHandler;
import core.Scheduler;

/**
 * A Source emits zero or more items to an Observer and may signal an error or completion.
 */
public abstract class Source {

    /**
     * Subscribe with a specific observer.
     *
     * @param observer the observer to receive events
     */
    public abstract void subscribeActual(Observer observer);

    // ==========================================
    // THREADING OPERATORS
    // ==========================================

    /**
     * Returns a source that hands events to the downstream observer through a sink
     * created with the given dispatcher.
     *
     * @param dispatcher the dispatcher given to the sink
     * @return Source delivering events through the dispatcher-bound sink
     */
    public static ScheduledSource deliverOn(Source self, Scheduler dispatcher) {
        // Each call makes its own Buffer, so every returned source carries a separate context,
        // shared by all subscriptions to that one source.
        Buffer context = new Buffer();
        return new ScheduledSource(self, dispatcher, context);
    }

    // ==========================================
    // CONSUMPTION OPERATORS
    // ==========================================

    /**
     * Subscribe with callbacks for errors, completion and values.
     *
     * @param onError    error consumer
     * @param onComplete completion callback
     * @param onNext     value consumer
     * @return the observer that was subscribed
     */
    public static final CallbackObserver subscribe(Source self, Function1 onError, Function0 onComplete, Function1 onNext) {
        // subscribeActual runs before the observer is returned, so any events the source delivers
        // synchronously reach the callbacks before the caller holds the observer.
        var observer = new CallbackObserver(onError, onComplete, onNext);
        self.subscribeActual(observer);
        return observer;
    }

    /**
     * Subscribe with defaults: bit 0 of {@code mask} selects the default error handler,
     * and completion always uses the no-op callback.
     */
    public static CallbackObserver subscribeWithDefaults(Source self, Function1 onError, Function1 onNext, int mask) {
        // Only bit 0 is read: mask 1 or 3 swaps in ErrorHandler.ignoreError and ignores onError, while
        // mask 0 or 2 keeps onError. Completion is always UnitSupplier.INSTANCE.
        return subscribe(self, (mask & 1) != 0 ? ErrorHandler.ignoreError : onError, UnitSupplier.INSTANCE, onNext);
    }

    /**
     * Builds kind 3, which subscribes by scheduling a Task on the dispatcher rather than
     * subscribing on the calling thread.
     */
    public static final OperatorSource observeOn(Source self, Scheduler dispatcher) {
        return new OperatorSource(self, dispatcher);
    }
}
