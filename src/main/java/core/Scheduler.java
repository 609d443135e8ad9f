/*
 * Single-method contract: schedule takes a Runnable and returns nothing that can be waited on.
 */
package core;

/**
 * Runs work on its own thread or threads (SchedulerProvider holds the instances).
 */
public interface Scheduler {
    void schedule(Runnable task);
}
