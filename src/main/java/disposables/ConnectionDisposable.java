/*
 * Ends one sink's subscription to a PublishSubject. The connection holds the subject, a slot for
 * the sink and a disposed flag. dispose empties the slot, stops the sink and then drops it from
 * the subject's sink collection.
 */
package disposables;

import core.Disposable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import sinks.BufferedSink;
import subjects.PublishSubject;

/**
 * One observer's connection to a subject. OperatorSource stores the sink once it is registered;
 * whichever of dispose and that store comes second takes the sink out of the subject.
 */
public final class ConnectionDisposable implements Disposable {
    public final PublishSubject subject;
    public final AtomicReference sink;
    public final AtomicBoolean disposed;

    public ConnectionDisposable(PublishSubject subject) {
        this.subject = subject;
        this.sink = new AtomicReference();
        this.disposed = new AtomicBoolean();
    }

    @Override
    public final void dispose() {
        // compareAndSet lets only the first dispose act, so later or concurrent calls return at
        // once.
        if (disposed.compareAndSet(false, true)) {
            BufferedSink current = (BufferedSink) sink.getAndSet(null);
            if (current != null) {
                current.dispose();
                subject.sinks.remove(current);
            }
        }
    }
}
