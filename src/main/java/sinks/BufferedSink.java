/*
 * Serialises one observer's events. Producers call offer, complete or error under lock and then
 * call drain. The wip counter lets only one thread run the delivery loop at a time. run takes
 * items under lock but calls the observer outside it, so a slow observer does not block producers.
 * dispose stops the loop at its next check and empties the queue.
 */
package sinks;

import app.flow.Observer;
import core.Disposable;
import core.Scheduler;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.collections.ArrayDeque;

/**
 * Queues the events of one subscription and hands them to the observer in order, one drain at a
 * time, on the scheduler or, without one, on the draining thread. Completion and errors are
 * delivered after the queued items, and only once.
 */
public final class BufferedSink implements Runnable, Disposable {
    public final Object lock;
    public final Observer observer;
    public final Scheduler scheduler;
    public final ArrayDeque queue;
    public final AtomicInteger wip;
    /**
     * completed and error are guarded by lock; once either is set, offer drops new items.
     */
    public boolean completed;
    public Throwable error;
    /**
     * Volatile because run and dispose touch it outside the lock.
     */
    public volatile boolean disposed;

    public BufferedSink(Observer observer, Scheduler scheduler) {
        this.lock = new Object();
        this.observer = observer;
        this.scheduler = scheduler;
        this.queue = new ArrayDeque();
        this.wip = new AtomicInteger();
    }

    public final void offer(Object item) {
        synchronized (lock) {
            if (!disposed && !completed && error == null) {
                // Items offered after termination or disposal are dropped silently.
                queue.addLast(item);
            }
        }
    }

    /**
     * Neither complete nor error delivers anything by itself; the caller must call drain
     * afterwards.
     */
    public final void complete() {
        synchronized (lock) {
            // An error recorded first wins; a complete after it changes nothing.
            if (error == null) {
                completed = true;
            }
        }
    }

    public final void error(Throwable t) {
        synchronized (lock) {
            // The first terminal event wins, e.g. complete followed by error keeps the completion
            // and drops the error.
            if (!completed && error == null) {
                error = t;
            }
        }
    }

    /**
     * Only the call that finds no drain running starts one; the running drain picks up the rest.
     */
    public final void drain() {
        // Every call counts; e.g. two drains during a running pass raise wip from 1 to 3 and
        // return here.
        if (wip.getAndIncrement() != 0) {
            return;
        }
        if (scheduler == null) {
            // Without a scheduler the calling thread delivers, which may be the thread that
            // emitted.
            run();
        } else {
            scheduler.schedule(this);
        }
    }

    @Override
    public final void run() {
        int missed = 1;
        while (true) {
            while (true) {
                if (disposed) {
                    // Returning here leaves wip above zero, so no later drain starts another loop.
                    return;
                }
                Object item = null;
                boolean empty;
                boolean terminal;
                Throwable err;
                synchronized (lock) {
                    empty = queue.isEmpty();
                    if (!empty) {
                        item = queue.removeFirst();
                    }
                    err = error;
                    // Item and terminal state are read in one lock, so the terminal event is acted
                    // on only once the queue is empty, after every queued item.
                    terminal = completed || err != null;
                }
                if (empty) {
                    if (terminal) {
                        // Disposed first, so no later drain delivers the terminal event again.
                        disposed = true;
                        if (err != null) {
                            observer.onError(err);
                        } else {
                            observer.onComplete2();
                        }
                        return;
                    }
                    // Empty but not terminal: leave the inner loop and settle wip.
                    break;
                }
                observer.onNext(item);
            }
            // Subtracts the requests this pass covered; with wip at 3, subtracting 1 leaves 2, so
            // the loop runs once more and then subtracts 2 to reach 0.
            missed = wip.addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    @Override
    public final void dispose() {
        // Set before clearing, so a running loop stops at its next check even if it is between
        // items.
        disposed = true;
        synchronized (lock) {
            queue.clear();
        }
    }
}
