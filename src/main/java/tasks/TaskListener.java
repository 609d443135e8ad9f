package tasks;

import callbacks.ErrorCallback;
import callbacks.SuccessCallback;

/**
 * A listener pair added to a TaskRegistrar; either side may be null.
 */
public final class TaskListener {
    public final SuccessCallback a;
    public final ErrorCallback b;

    public TaskListener(SuccessCallback a, ErrorCallback b) {
        this.a = a;
        this.b = b;
    }
}
