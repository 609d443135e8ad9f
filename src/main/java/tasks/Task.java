/*
 * Wraps one of three deferred calls as a Runnable so a Scheduler can run it. owner and arg are
 * cast per kind only inside run, so a wrong pairing throws ClassCastException on the scheduler
 * thread.
 */
package tasks;

import app.flow.Observer;
import app.flow.OperatorSource;
import app.flow.Source;
import core.Disposable;
import single.Executor;
import single.Subscriber;

/**
 * Work a scheduler runs for an operator; kind selects it: 11 subscribes the observer (arg) to the
 * upstream of an OperatorSource (owner), 12 subscribes the subscriber (arg) to the source of an
 * Executor (owner), 13 hands the subscriber (arg) its disposable (owner).
 */
public final class Task implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public Task(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 11 -> ((Source) ((OperatorSource) owner).primary).subscribeActual((Observer) arg);
            // Executor kind 0 posts this, so the source is subscribed on the scheduler thread.
            case 12 -> ((Executor) owner).source.subscribe((Subscriber) arg);
            // Any kind other than 11 and 12 takes this path.
            default -> ((Subscriber) arg).onSubscribe((Disposable) owner);
        }
    }
}
