package M3;

import single.Operation;
import tasks.TaskRegistrar;

/** Turns a Single into the SDK Task the bridge's operations return. */
public final class I_2 {
    /** The task that settles with the outcome of single, which this subscribes to at once. */
    public static final TaskRegistrar f(Operation single) {
        TaskRegistrar task = new TaskRegistrar();
        single.subscribe(task);
        return task;
    }
}
