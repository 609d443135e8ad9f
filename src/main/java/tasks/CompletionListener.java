/*
 * A one-method callback that ListenerCall invokes on the main thread once a task settles.
 */
package tasks;

/**
 * Told when a TaskRegistrar settles: error is null on success.
 */
public interface CompletionListener {
    void onComplete(Throwable error);
}
