/*
 * Wraps three Kotlin callbacks as an Observer that is also its own cancel handle. One done flag,
 * flipped by compareAndSet, settles the single terminal action: whichever of onError, onComplete2
 * and dispose flips it first acts, and the others then do nothing. upstream holds the source's
 * Disposable, so both dispose and a failing onNext can cancel the source.
 */
package app.flow;

import core.Disposable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Observer made by Source.subscribe: passes items to onNext until the stream ends or this is
 * disposed, then calls at most one of onError and onComplete. An onNext that throws ends the
 * subscription with that error.
 */
public final class CallbackObserver implements Observer, Disposable {
    public final Function1 onError;
    public final Function0 onComplete;
    public final Function1 onNext;
    public final AtomicBoolean done;
    public final AtomicReference upstream;

    public CallbackObserver(Function1 onError, Function0 onComplete, Function1 onNext) {
        this.onError = onError;
        this.onComplete = onComplete;
        this.onNext = onNext;
        this.done = new AtomicBoolean();
        this.upstream = new AtomicReference();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        upstream.set(d);
        // Disposed before the upstream arrived: it is disposed at once.
        if (done.get()) {
            // The set comes first and the check second: if dispose ran before the set, it found no
            // upstream, so only this line can cancel it; getAndSet makes sure it is disposed once.
            Disposable late = (Disposable) upstream.getAndSet(null);
            if (late != null) {
                late.dispose();
            }
        }
    }

    @Override
    public final void onNext(Object t) {
        // Items that arrive after the stream ended or was disposed are dropped.
        if (done.get()) {
            return;
        }
        try {
            onNext.invoke(t);
        } catch (Throwable error) {
            // The source is cancelled before the error is reported, so it sends no more items to a
            // handler that already failed; onError still fires only if nothing else ended the
            // stream.
            Disposable d = (Disposable) upstream.getAndSet(null);
            if (d != null) {
                d.dispose();
            }
            onError(error);
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (done.compareAndSet(false, true)) {
            onError.invoke(t);
        }
    }

    @Override
    public final void onComplete2() {
        if (done.compareAndSet(false, true)) {
            onComplete.invoke();
        }
    }

    @Override
    public final void dispose() {
        // Disposing ends the stream silently: neither onError nor onComplete is called afterwards.
        if (done.compareAndSet(false, true)) {
            Disposable d = (Disposable) upstream.getAndSet(null);
            if (d != null) {
                d.dispose();
            }
        }
    }
}
