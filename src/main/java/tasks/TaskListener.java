/*
 * Pairs the two callbacks of one addListeners call, so dispatch can pick the side that matches the
 * outcome.
 */
package tasks;

import callbacks.ErrorCallback;
import callbacks.SuccessCallback;

/**
 * A listener pair added to a TaskRegistrar; either side may be null.
 */
public final class TaskListener {
    public final SuccessCallback success;
    public final ErrorCallback failure;

    public TaskListener(SuccessCallback success, ErrorCallback failure) {
        this.success = success;
        this.failure = failure;
    }
}
