/*
 * Builds a listener-style task and subscribes it to a Single.
 */
package tasks;

import single.Operation;

/** Turns a Single into the SDK Task the bridge's operations return. */
public final class TaskFactory {
    /** The task that settles with the outcome of single, which this subscribes to at once. */
    public static final TaskRegistrar fromSingle(Operation single) {
        TaskRegistrar task = new TaskRegistrar();
        // Subscribing before returning means a synchronous single has already settled the task,
        // and listeners added later still get the outcome.
        single.subscribe(task);
        return task;
    }
}
