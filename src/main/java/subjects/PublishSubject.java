/*
 * Fans items out to BufferedSinks. emit offers each item under lock to every registered sink, then
 * drains them after releasing the lock, so observers run outside it. The sink set is
 * copy-on-write: iteration sees a snapshot, and a registration during emit is allowed.
 */
package subjects;

import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.collections.ArrayDeque;
import sinks.BufferedSink;

/**
 * Hot source: each item goes to the sinks registered at that moment. The last replaySize items
 * are kept and replayed to a sink that registers later (OperatorSource kind 4 does that).
 */
public final class PublishSubject {
    public final int replaySize;
    public final CopyOnWriteArraySet sinks;
    public final Object lock;
    public final ArrayDeque buffer;

    public PublishSubject(int replaySize) {
        this.replaySize = replaySize;
        this.sinks = new CopyOnWriteArraySet();
        this.lock = new Object();
        this.buffer = new ArrayDeque();
    }

    public final void emit(Object item) {
        // Buffering and offering share the lock that a replaying registration takes, so a new sink
        // gets each item either from the replay or from here, never both.
        synchronized (lock) {
            // replaySize 0 keeps no history; with replaySize 1 only the latest item stays, the
            // size the state holder uses.
            if (replaySize > 0) {
                buffer.addLast(item);
                if (buffer.size() > replaySize) {
                    buffer.removeFirst();
                }
            }
            for (Object sink : sinks) {
                ((BufferedSink) sink).offer(item);
            }
        }
        // Observers are called without holding the lock, so other emitters do not wait on them.
        for (Object sink : sinks) {
            ((BufferedSink) sink).drain();
        }
    }
}
