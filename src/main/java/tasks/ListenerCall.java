/*
 * A Runnable that the task posts to the main thread, so each listener runs there and not on the
 * settling thread.
 */
package tasks;

import callbacks.ErrorCallback;
import callbacks.SuccessCallback;

/**
 * Calls one task listener with the settled outcome; kind 0 success, 1 failure, 16 completion.
 */
public final class ListenerCall implements Runnable {
    public final Object listener;
    public final Object value;
    public final int kind;

    public ListenerCall(Object listener, Object value, int kind) {
        this.listener = listener;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> ((SuccessCallback) listener).onSuccess(value);
            case 1 -> ((ErrorCallback) listener).onError((Throwable) value);
            // Every kind other than 0 and 1 ends up here, so 16 is only a convention; value is
            // null on success.
            default -> ((CompletionListener) listener).onComplete((Throwable) value);
        }
    }
}
