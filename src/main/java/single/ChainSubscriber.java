/*
 * Holds the per-subscription state of the single-value operators. Each instance sits between an
 * upstream Operation and a downstream Subscriber and keeps the upstream disposable. emit and
 * onError switch on kind, while deliver, fail, dispose and the timer's run all compete on one
 * compareAndSet of done. For flatMap, a kind-7 child sends the inner operation's outcome back to
 * its outer parent, so the parent's done flag alone decides what reaches downstream.
 */
package single;

import core.Disposable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function1;

/**
 * Subscriber behind the Operation operators; kind selects the step. Kinds: 0 forwards once
 * (source side of fromCallable), 1 flatMap, 2 map, 3 doOnSuccess, 4 mapError, 5 delay, 6 timeout,
 * 7 the inner subscriber of a flatMap (its outer one is in fn). done lets only the first of emit,
 * error and dispose through, so a subscriber hears one outcome at most.
 */
public final class ChainSubscriber implements Subscriber, Disposable, Runnable {
    /** Timer for delay and timeout; its thread is a daemon. */
    private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "pay-timer");
        thread.setDaemon(true);
        return thread;
    });

    public final Subscriber downstream;
    /**
     * fn is a Function1 for kinds 1 to 4 and the outer ChainSubscriber for kind 7; kinds 0, 5 and
     * 6 do not read it.
     */
    public final Object fn;
    /**
     * Only delay (5) and timeout (6) read millis, and timeout also puts it in its error message.
     */
    public final long millis;
    public final int kind;
    public final AtomicBoolean done;
    public final AtomicReference upstream;
    /**
     * The value a delay holds until the timer fires; volatile so the timer thread sees a value
     * written on the emitting thread.
     */
    public volatile Object pending;

    public ChainSubscriber(Subscriber downstream, Object fn, long millis, int kind) {
        this.downstream = downstream;
        this.fn = fn;
        this.millis = millis;
        this.kind = kind;
        this.done = new AtomicBoolean();
        this.upstream = new AtomicReference();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // The outer subscriber already passed itself downstream, so a kind-7 child must not call
        // onSubscribe on downstream a second time.
        if (kind == 7) {
            // The inner operation's disposable replaces the finished outer one.
            ((ChainSubscriber) fn).setUpstream(d);
            return;
        }
        setUpstream(d);
        // Downstream gets this rather than d, so its dispose passes through the done flag.
        downstream.onSubscribe(this);
        if (kind == 6) {
            // The timeout counts from subscription; if it fires first, run disposes upstream and
            // fails downstream.
            timer.schedule(this, millis, TimeUnit.MILLISECONDS);
        }
    }

    /** Keeps d as the upstream; after dispose, d is disposed at once. */
    public final void setUpstream(Disposable d) {
        upstream.set(d);
        // Checked after the set: if dispose ran in between, its getAndSet may have missed d, so d
        // is disposed here; getAndSet on both sides lets only one of them dispose it.
        if (done.get()) {
            Disposable late = (Disposable) upstream.getAndSet(null);
            if (late != null) {
                late.dispose();
            }
        }
    }

    @Override
    public final void emit(Object value) {
        switch (kind) {
            case 1 -> {
                // flatMap only reads done, because the outer subscriber stays open until the inner
                // outcome comes back through deliver or fail.
                if (done.get()) {
                    return;
                }
                Operation inner;
                try {
                    inner = (Operation) ((Function1) fn).invoke(value);
                } catch (Throwable t) {
                    // If fn throws, fail keeps the one-outcome rule and no inner operation is
                    // started.
                    fail(t);
                    return;
                }
                // The child routes the inner outcome to this object's deliver and fail, and its
                // disposable replaces the outer upstream, so disposing this cancels the inner
                // operation.
                inner.subscribe(new ChainSubscriber(downstream, this, 0L, 7));
            }
            case 2 -> {
                // The flag is set before fn runs, so a dispose during fn cannot stop the mapped
                // value, or fn's exception, from reaching downstream.
                if (done.compareAndSet(false, true)) {
                    Object mapped;
                    try {
                        mapped = ((Function1) fn).invoke(value);
                    } catch (Throwable t) {
                        // An exception from fn becomes the error, and the original value is
                        // dropped.
                        downstream.onError(t);
                        return;
                    }
                    downstream.emit(mapped);
                }
            }
            case 3 -> {
                // fn's return value is ignored and the original value goes on; e.g. a logging
                // function that returns Unit still lets a value of 5 through.
                if (done.compareAndSet(false, true)) {
                    try {
                        ((Function1) fn).invoke(value);
                    } catch (Throwable t) {
                        downstream.onError(t);
                        return;
                    }
                    downstream.emit(value);
                }
            }
            case 5 -> {
                // Only the value is delayed: errors take the default path to fail at once. done
                // stays unset while the timer waits.
                if (!done.get()) {
                    pending = value;
                    timer.schedule(this, millis, TimeUnit.MILLISECONDS);
                }
            }
            // The inner operation's value goes to the outer subscriber, whose done flag decides.
            case 7 -> ((ChainSubscriber) fn).deliver(value);
            // Kinds 0, 4 and 6 pass a value straight through deliver.
            default -> deliver(value);
        }
    }

    @Override
    public final void onError(Throwable error) {
        switch (kind) {
            // Only kind 4 maps errors; if fn itself throws, that throwable goes downstream
            // instead.
            case 4 -> {
                if (done.compareAndSet(false, true)) {
                    Throwable mapped;
                    try {
                        mapped = (Throwable) ((Function1) fn).invoke(error);
                    } catch (Throwable t) {
                        mapped = t;
                    }
                    downstream.onError(mapped);
                }
            }
            case 7 -> ((ChainSubscriber) fn).fail(error);
            default -> fail(error);
        }
    }

    /** Runs when the timer fires: delay emits the held value, timeout fails. */
    @Override
    public final void run() {
        // pending goes through deliver, so a dispose during the wait wins and nothing is emitted.
        if (kind == 5) {
            deliver(pending);
        } else if (done.compareAndSet(false, true)) {
            Disposable d = (Disposable) upstream.getAndSet(null);
            if (d != null) {
                d.dispose();
            }
            downstream.onError(new TimeoutException("No result within " + millis + " ms"));
        }
    }

    public final void deliver(Object value) {
        // The single gate for values: only the first winner of done reaches downstream.
        if (done.compareAndSet(false, true)) {
            downstream.emit(value);
        }
    }

    public final void fail(Throwable error) {
        // The single gate for errors, sharing the same flag as deliver and dispose.
        if (done.compareAndSet(false, true)) {
            downstream.onError(error);
        }
    }

    @Override
    public final void dispose() {
        // Taking the flag silences any later outcome, and downstream hears nothing about the
        // dispose itself.
        if (done.compareAndSet(false, true)) {
            Disposable d = (Disposable) upstream.getAndSet(null);
            if (d != null) {
                d.dispose();
            }
        }
    }
}
