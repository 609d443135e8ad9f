/*
 * Wraps an Operation with a Scheduler for either subscribeOn or observeOn, chosen by kind at
 * subscribe time.
 */
package single;

import app.flow.ForwardingSubscriber;
import core.Scheduler;
import tasks.Task;

/**
 * Kind 0 subscribes to source on the scheduler (subscribeOn); kind 1 delivers the outcome of
 * source on the scheduler (observeOn).
 */
public final class Executor extends Operation {
    public final Operation source;
    public final Scheduler scheduler;
    public final int kind;

    public Executor(Operation source, Scheduler scheduler, int kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public final void subscribe(Subscriber subscriber) {
        if (kind == 0) {
            // Task kind 12 runs source.subscribe(subscriber) on the scheduler, so the whole
            // upstream subscription happens on that thread.
            scheduler.schedule(new Task(this, 12, subscriber));
        } else {
            // Subscription stays on the caller's thread; the switch of thread for the outcome is
            // left to ForwardingSubscriber, which gets this Executor and the subscriber.
            source.subscribe(new ForwardingSubscriber(this, subscriber));
        }
    }
}
