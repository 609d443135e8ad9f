/*
 * Keeps a current value and a one-item replay subject that always holds the latest state.
 */
package state;

import kotlin.jvm.internal.Intrinsics;
import subjects.PublishSubject;

/**
 * Holds the current state of a screen. update replaces it and, when it differs, emits it; a new
 * subscriber (through StreamAdapters.asStream) first gets the current state.
 */
public final class TaskRegistrar {
    public volatile Object current;
    public final PublishSubject subject;

    public TaskRegistrar(Object initial) {
        this.current = initial;
        this.subject = new PublishSubject(1);
        // The initial state goes into the replay buffer at once, so a sink that registers later
        // gets it first.
        this.subject.emit(initial);
    }

    public final void update(Object value) {
        // The lock keeps the order of current and the emitted values the same when two threads
        // update.
        synchronized (this) {
            // Equal values, compared with null allowed, are dropped; e.g. updating twice with the
            // same state emits only once.
            if (Intrinsics.areEqual(current, value)) {
                return;
            }
            current = value;
            subject.emit(value);
        }
    }
}
