/*
 * Adapts one upstream to one downstream for several operators; the int kind, fixed by the chosen
 * constructor, decides what each callback does and what the downstream and state slots hold. Kinds
 * 0 and 1 test or transform each item through the OperatorSource's secondary function, and kind 2
 * feeds a BufferedSink. Kind 3 forwards one item and then completes, kinds 4 to 6 serve
 * single-value Subscribers, and kind 7 routes error and value to two Function1 callbacks. Most
 * terminal paths use the done flag as a one-shot gate: whichever call wins its compare-and-set
 * acts, and later calls are ignored. The upstream Disposable is stored on subscribe and taken with
 * getAndSet(null) before being disposed.
 */
package app.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.util.Result;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;
import app.payment2.Notifier;
import core.Disposable;
import core.OnCompleteException;
import single.Executor;
import single.Mapper;
import single.Subscriber;
import sinks.BufferedSink;
import tasks.Task;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

// Observer/subscriber shared by several operators; kind selects the behaviour.
// Fields: downstream + one state slot + done + upstream.
public final class ForwardingSubscriber implements Observer, Disposable, Subscriber {
    /**
     * Set once a terminal event, a disposal or the single allowed emit has been handled;
     * onSubscribe checks it so an upstream arriving after disposal is released at once.
     */
    public final AtomicBoolean done;
    /**
     * Holds the upstream Disposable; it is null before onSubscribe and after it has been taken for
     * disposal.
     */
    public final AtomicReference upstream;
    /**
     * Set only by the constructors: 0 and 1 from the OperatorSource overloads, 2 for a
     * BufferedSink, 3 for the countdown, 4 and 6 for Mapper, 5 for Executor and 7 for two
     * callbacks; a kind without its own case runs the default branch of each switch.
     */
    public final int kind;
    /**
     * Observer for kinds 0 to 3, Subscriber for 4 and 6, Executor for 5, and the value callback
     * for 7.
     */
    public final Object downstream;
    /**
     * Holds the OperatorSource, BufferedSink, countdown AtomicInteger, target Subscriber, Mapper
     * or error handler, depending on kind.
     */
    public final Object state;

    public ForwardingSubscriber(Observer downstream, OperatorSource op) {
        this.kind = 0;
        this.downstream = downstream;
        this.state = op;
        this.done = new AtomicBoolean();
        this.upstream = new AtomicReference(null);
    }

    /**
     * The byte argument only tells this overload apart from the kind 0 one and is not stored.
     */
    public ForwardingSubscriber(Observer downstream, OperatorSource op, byte ignored) {
        this.kind = 1;
        this.downstream = downstream;
        this.state = op;
        this.done = new AtomicBoolean();
        this.upstream = new AtomicReference(null);
    }

    public ForwardingSubscriber(Observer downstream, BufferedSink queue) {
        this.kind = 2;
        this.downstream = downstream;
        this.state = queue;
        this.done = new AtomicBoolean();
        this.upstream = new AtomicReference(null);
    }

    /**
     * The counter argument is not stored; state is a countdown starting at 1, so the first onNext
     * brings it to 0, is forwarded, and finish then completes downstream.
     */
    public ForwardingSubscriber(Counter counter, Observer downstream) {
        this.kind = 3;
        this.downstream = downstream;
        this.done = new AtomicBoolean();
        this.state = new AtomicInteger(1);
        this.upstream = new AtomicReference(null);
    }

    /**
     * The Executor goes into the downstream slot and the target Subscriber into state; signals
     * reach that Subscriber through the executor's scheduler.
     */
    public ForwardingSubscriber(Executor executor, Subscriber subscriber) {
        this.kind = 5;
        this.downstream = executor;
        this.state = subscriber;
        this.done = new AtomicBoolean();
        this.upstream = new AtomicReference(null);
    }

    public ForwardingSubscriber(Subscriber downstream, Mapper op) {
        this.kind = 4;
        this.downstream = downstream;
        this.state = op;
        this.done = new AtomicBoolean();
        this.upstream = new AtomicReference(null);
    }

    public ForwardingSubscriber(Subscriber downstream, Mapper op, byte ignored) {
        this.kind = 6;
        this.downstream = downstream;
        this.state = op;
        this.done = new AtomicBoolean();
        this.upstream = new AtomicReference(null);
    }

    /**
     * Here state holds the error handler and downstream holds the value callback, the reverse of
     * the argument order.
     */
    public ForwardingSubscriber(Function1 handler, Function1 callback) {
        this.kind = 7;
        this.state = handler;
        this.downstream = callback;
        this.done = new AtomicBoolean();
        this.upstream = new AtomicReference(null);
    }

    @Override
    public final void onSubscribe(Disposable upstream) {
        switch (kind) {
            case 0 -> {
                // Stores the first upstream: the loop ends when the CAS succeeds or when another
                // upstream is already present, and in that case the new one is not kept.
                while (!this.upstream.compareAndSet(null, upstream)) {
                    if (this.upstream.get() != null) break;
                }
                // If dispose ran before onSubscribe, done is already true, so the just-stored
                // upstream is taken back and disposed; downstream is still handed this wrapper.
                if (done.get()) {
                    Disposable d = (Disposable) this.upstream.getAndSet(null);
                    if (d != null) d.dispose();
                }
                ((Observer) downstream).onSubscribe(this);
            }
            case 1 -> {
                while (!this.upstream.compareAndSet(null, upstream)) {
                    if (this.upstream.get() != null) break;
                }
                if (done.get()) {
                    Disposable d = (Disposable) this.upstream.getAndSet(null);
                    if (d != null) d.dispose();
                }
                ((Observer) downstream).onSubscribe(this);
            }
            case 2 -> {
                while (!this.upstream.compareAndSet(null, upstream)) {
                    if (this.upstream.get() != null) break;
                }
                if (done.get()) {
                    Disposable d = (Disposable) this.upstream.getAndSet(null);
                    if (d != null) d.dispose();
                }
                ((Observer) downstream).onSubscribe(this);
            }
            case 3 -> {
                while (!this.upstream.compareAndSet(null, upstream)) {
                    if (this.upstream.get() != null) break;
                }
                if (done.get()) {
                    Disposable d = (Disposable) this.upstream.getAndSet(null);
                    if (d != null) d.dispose();
                }
                ((Observer) downstream).onSubscribe(this);
            }
            case 4 -> {
                while (!this.upstream.compareAndSet(null, upstream)) {
                    if (this.upstream.get() != null) break;
                }
                if (done.get()) {
                    Disposable d = (Disposable) this.upstream.getAndSet(null);
                    if (d != null) d.dispose();
                }
                ((Subscriber) downstream).onSubscribe(this);
            }
            case 5 -> {
                while (!this.upstream.compareAndSet(null, upstream)) {
                    if (this.upstream.get() != null) break;
                }
                if (done.get()) {
                    Disposable d = (Disposable) this.upstream.getAndSet(null);
                    if (d != null) d.dispose();
                }
                ((Executor) downstream).scheduler.schedule(new Task(this, 13, (Subscriber) state));
            }
            // Kind 6 hands the raw upstream to downstream without storing it, so its own upstream
            // slot stays null.
            case 6 -> ((Subscriber) downstream).onSubscribe(upstream);
            // Kind 7 has no downstream to notify; it only stores the upstream, or disposes it if
            // already done.
            default -> {
                while (!this.upstream.compareAndSet(null, upstream)) {
                    if (this.upstream.get() != null) break;
                }
                if (done.get()) {
                    Disposable d = (Disposable) this.upstream.getAndSet(null);
                    if (d != null) d.dispose();
                }
            }
        }
    }

    @Override
    public void onComplete2() {
        switch (kind) {
            case 0 -> {
                // The CAS lets completion through once, and not at all after an error or dispose
                // has set done.
                if (done.compareAndSet(false, true)) {
                    ((Observer) downstream).onComplete2();
                }
            }
            case 1 -> {
                if (done.compareAndSet(false, true)) {
                    ((Observer) downstream).onComplete2();
                }
            }
            case 2 -> {
                // Kind 2 sets done without a CAS and hands completion to the sink, then drains it.
                done.set(true);
                BufferedSink sink = (BufferedSink) state;
                sink.complete();
                sink.drain();
            }
            default -> {
                if (done.compareAndSet(false, true)) {
                    // Reads the kind 3 countdown: if no item has brought it to 0, for example
                    // completion with the counter still at 1, downstream gets an
                    // OnCompleteException instead of completion.
                    if (((AtomicInteger) state).get() > 0) {
                        OnCompleteException err = new OnCompleteException("onComplete() called before all emits reached");
                        ((Observer) downstream).onError(err);
                    } else {
                        finish();
                    }
                }
            }
        }
    }

    @Override
    public void onNext(Object event) {
        switch (kind) {
            case 0 -> {
                OperatorSource op = (OperatorSource) state;
                Object predResult;
                try {
                    // Runs the predicate from the OperatorSource's secondary slot; a thrown
                    // exception is captured as a kotlin Result failure so the error path below
                    // handles it.
                    predResult = (Boolean) ((Function1) op.secondary).invoke(event);
                } catch (Throwable t) {
                    predResult = ResultKt.createFailure(t);
                }
                boolean failed = predResult instanceof kotlin.Result.Failure;
                if (!failed) {
                    boolean match = (Boolean) predResult;
                    // Only a true result is forwarded, and nothing is forwarded once done is set.
                    if (!done.get() && match) {
                        ((Observer) downstream).onNext(event);
                    }
                }
                Throwable err = Result.exceptionOrNull(predResult);
                // A predicate failure ends the stream once: upstream is disposed before downstream
                // sees the error.
                if (err != null && done.compareAndSet(false, true)) {
                    Disposable u = (Disposable) upstream.getAndSet(null);
                    if (u != null) u.dispose();
                    ((Observer) downstream).onError(err);
                }
            }
            case 1 -> {
                OperatorSource op = (OperatorSource) state;
                Object mapResult;
                try {
                    // Applies the transform; the mapped value replaces the item, and a throw
                    // becomes a Result failure handled below.
                    mapResult = ((Function1) op.secondary).invoke(event);
                } catch (Throwable t) {
                    mapResult = ResultKt.createFailure(t);
                }
                boolean failed = mapResult instanceof kotlin.Result.Failure;
                if (!failed && !done.get()) {
                    ((Observer) downstream).onNext(mapResult);
                }
                Throwable err = Result.exceptionOrNull(mapResult);
                if (err != null && done.compareAndSet(false, true)) {
                    Disposable u = (Disposable) upstream.getAndSet(null);
                    if (u != null) u.dispose();
                    ((Observer) downstream).onError(err);
                }
            }
            case 2 -> {
                BufferedSink sink = (BufferedSink) state;
                // Kind 2 queues the item in the sink and drains it instead of calling downstream
                // directly.
                sink.offer(event);
                sink.drain();
            }
            default -> {
                // Items that arrive after finish are dropped.
                if (done.get()) {
                    return;
                }
                // Starting from 1, the first item brings this to 0, is forwarded, and finish then
                // completes downstream and disposes upstream.
                int remaining = ((AtomicInteger) state).decrementAndGet();
                if (remaining == 0) {
                    ((Observer) downstream).onNext(event);
                    finish();
                } else {
                    ((Observer) downstream).onNext(event);
                }
            }
        }
    }

    /**
     * Completes downstream and then disposes upstream, at most once because of the done CAS; if
     * another path already set done it does nothing.
     */
    public void finish() {
        if (done.compareAndSet(false, true)) {
            ((Observer) downstream).onComplete2();
            Disposable u = (Disposable) upstream.getAndSet(null);
            if (u != null) u.dispose();
        }
    }

    @Override
    public final void onError(Throwable error) {
        switch (kind) {
            case 0 -> {
                if (done.compareAndSet(false, true)) {
                    ((Observer) downstream).onError(error);
                }
            }
            case 1 -> {
                if (done.compareAndSet(false, true)) {
                    ((Observer) downstream).onError(error);
                }
            }
            case 2 -> {
                // As with completion, the error is pushed into the sink and drained rather than
                // sent directly.
                done.set(true);
                BufferedSink sink = (BufferedSink) state;
                sink.error(error);
                sink.drain();
            }
            case 3 -> {
                if (done.compareAndSet(false, true)) {
                    ((Observer) downstream).onError(error);
                }
            }
            case 4 -> {
                if (done.compareAndSet(false, true)) {
                    ((Subscriber) downstream).onError(error);
                }
            }
            // Kind 5 has no done check; each error schedules a Notifier on the executor's
            // scheduler carrying the target Subscriber and the error.
            case 5 -> {
                ((Executor) downstream).scheduler.schedule(new Notifier(this, (Subscriber) state, error, 5));
            }
            case 6 -> {
                Subscriber subscriber = (Subscriber) downstream;
                // Kind 6 turns an error into a value: the Mapper body receives the error and its
                // result is emitted as success, while a throw from the body is passed to onError
                // instead.
                if (done.compareAndSet(false, true)) {
                    Object handlerResult;
                    try {
                        handlerResult = ((Function1) ((Mapper) state).body).invoke(error);
                    } catch (Throwable t) {
                        handlerResult = ResultKt.createFailure(t);
                    }
                    if (!(handlerResult instanceof kotlin.Result.Failure)) {
                        subscriber.emit(handlerResult);
                    }
                    Throwable err = Result.exceptionOrNull(handlerResult);
                    if (err != null) {
                        subscriber.onError(err);
                    }
                }
            }
            // Kind 7 passes the error once to the handler held in state.
            default -> {
                if (done.compareAndSet(false, true)) {
                    ((Function1) state).invoke(error);
                }
            }
        }
    }

    @Override
    public void emit(Object value) {
        switch (kind) {
            // Kind 4 lets through only the first emit or terminal signal.
            case 4 -> {
                if (done.compareAndSet(false, true)) {
                    ((Subscriber) downstream).emit(value);
                }
            }
            // Kind 5 schedules the value on the executor's scheduler the same way as errors, with
            // a different int argument to Notifier.
            case 5 -> {
                ((Executor) downstream).scheduler.schedule(new Notifier(this, (Subscriber) state, value, 6));
            }
            case 6 -> {
                if (done.compareAndSet(false, true)) {
                    ((Subscriber) downstream).emit(value);
                }
            }
            // Kind 7 passes the value once to the callback held in downstream.
            default -> {
                if (done.compareAndSet(false, true)) {
                    ((Function1) downstream).invoke(value);
                }
            }
        }
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0 -> {
                if (done.compareAndSet(false, true)) {
                    Disposable u = (Disposable) upstream.getAndSet(null);
                    if (u != null) u.dispose();
                }
            }
            case 1 -> {
                if (done.compareAndSet(false, true)) {
                    Disposable u = (Disposable) upstream.getAndSet(null);
                    if (u != null) u.dispose();
                }
            }
            case 2 -> {
                // The sink is disposed before the upstream.
                if (done.compareAndSet(false, true)) {
                    ((BufferedSink) state).dispose();
                    Disposable u = (Disposable) upstream.getAndSet(null);
                    if (u != null) u.dispose();
                }
            }
            case 3 -> {
                if (done.compareAndSet(false, true)) {
                    Disposable u = (Disposable) upstream.getAndSet(null);
                    if (u != null) u.dispose();
                }
            }
            // Kinds 5 and 6 share the plain path; for kind 6 the upstream slot was never set, so
            // only done changes.
            case 5, 6 -> {
                if (done.compareAndSet(false, true)) {
                    Disposable u = (Disposable) upstream.getAndSet(null);
                    if (u != null) u.dispose();
                }
            }
            case 4 -> {
                // Kind 4 runs the Mapper body as a Function0 when disposed; upstream is disposed
                // in both outcomes, and only a thrown exception is reported to the Subscriber.
                if (done.compareAndSet(false, true)) {
                    Mapper op = (Mapper) state;
                    Object result;
                    try {
                        ((Function0) op.body).invoke();
                        result = Unit.INSTANCE;
                    } catch (Throwable t) {
                        result = ResultKt.createFailure(t);
                    }
                    Subscriber subscriber = (Subscriber) downstream;
                    Throwable err = Result.exceptionOrNull(result);
                    if (err != null) {
                        // On failure the upstream is released before the error is reported.
                        Disposable u = (Disposable) upstream.getAndSet(null);
                        if (u != null) u.dispose();
                        subscriber.onError(err);
                    }
                    if (!(result instanceof kotlin.Result.Failure)) {
                        Disposable u = (Disposable) upstream.getAndSet(null);
                        if (u != null) u.dispose();
                    }
                }
            }
            default -> {
                if (done.compareAndSet(false, true)) {
                    Disposable u = (Disposable) upstream.getAndSet(null);
                    if (u != null) u.dispose();
                }
            }
        }
    }
}
