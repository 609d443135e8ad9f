package state;

import kotlin.jvm.internal.Intrinsics;
import subjects.PublishSubject;

/**
 * Holds the current state of a screen. update replaces it and, when it differs, emits it; a new
 * subscriber (through StreamAdapters.asStream) first gets the current state.
 */
public final class TaskRegistrar {
    public volatile Object current;
    /** current under the names other files read it by (h, state); update keeps them equal. */
    public volatile Object h;
    public volatile Object state;
    public final PublishSubject subject;

    public TaskRegistrar(Object initial) {
        this.current = initial;
        this.h = initial;
        this.state = initial;
        this.subject = new PublishSubject(1);
        this.subject.emit(initial);
    }

    public final void update(Object value) {
        synchronized (this) {
            if (Intrinsics.areEqual(current, value)) {
                return;
            }
            current = value;
            h = value;
            state = value;
            subject.emit(value);
        }
    }

    /** update under the names other files call it by. */
    public final void e(Object value) {
        update(value);
    }

    public final void set(Object value) {
        update(value);
    }
}
