/*
 * Static helper that wraps a single-value Operation in an Executor bound to a Scheduler.
 */
package concurrency;

import core.Scheduler;
import single.Executor;
import single.Operation;

public final class SingleSchedulers {
    /** subscribeOn: source is subscribed, and so runs, on the scheduler. */
    public static final Executor subscribeOn(Operation source, Scheduler scheduler) {
        return new Executor(source, scheduler, 0);
    }
}
