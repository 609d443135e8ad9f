/*
 * Turns a Single subscription into a listener-style task. emit and onError both lead to settle,
 * which boxes the outcome into kotlin.Result under lock and takes out the waiting listeners. It
 * then posts each listener to the main thread after releasing the lock. addListeners checks result
 * under the same lock, so a listener either joins the list before settle copies it or sees the
 * settled result and is dispatched at once. No listener is missed or called twice.
 */
package tasks;

import app.util.Result;
import callbacks.ErrorCallback;
import callbacks.SuccessCallback;
import core.Disposable;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import kotlin.ResultKt;
import scheduler.SchedulerProvider;
import single.Subscriber;

/**
 * The task a pay SDK call returns. It settles once, with a value or an error; listeners run on the
 * main thread, and one added after settling gets the settled outcome. listeners holds the
 * TaskListeners still waiting, completionListeners the CompletionListeners, result the outcome as a
 * boxed kotlin.Result (null while pending). Code that settles result itself must hold this
 * object's lock, as settle does.
 */
public final class TaskRegistrar implements Subscriber {
    /**
     * Resolved once when the class loads and shared by every task.
     */
    private static final MethodHandle box;
    private static final MethodHandle unbox;
    public final ArrayList listeners;
    public final ArrayList completionListeners;
    public kotlin.Result<Object> result;

    static {
        try {
            // Java cannot name these two methods of kotlin's inline Result class.
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            box = lookup.findStatic(kotlin.Result.class, "box-impl", MethodType.methodType(kotlin.Result.class, Object.class));
            unbox = lookup.findVirtual(kotlin.Result.class, "unbox-impl", MethodType.methodType(Object.class));
        } catch (ReflectiveOperationException e) {
            // A missing method fails class initialisation, so every later use of this class
            // throws.
            throw new ExceptionInInitializerError(e);
        }
    }

    public TaskRegistrar() {
        this.listeners = new ArrayList();
        this.completionListeners = new ArrayList();
    }

    /** Posts r to the main thread. */
    public static final void postToMain(Runnable r) {
        SchedulerProvider.main().schedule(r);
    }

    /** Adds a success listener, a failure listener, or both. */
    public final void addListeners(SuccessCallback success, ErrorCallback failure) {
        TaskListener listener = new TaskListener(success, failure);
        Object settled;
        synchronized (this) {
            // Read under settle's lock, so the pending check and the add happen as one step with
            // respect to settling.
            settled = result;
            if (settled == null) {
                listeners.add(listener);
                return;
            }
        }
        Object raw;
        try {
            // Unboxing gives back the raw value, or the Result.Failure, that settle stored.
            raw = unbox.invoke(settled);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
        // Runs outside the lock, but dispatch only posts, so the listener still runs on the main
        // thread.
        dispatch(listener, raw, Result.exceptionOrNull(raw));
    }

    /** raw is a value or a kotlin Result.Failure; only the first settle counts. */
    private void settle(Object raw) {
        ArrayList waiting;
        ArrayList handlers;
        synchronized (this) {
            // Only the first outcome counts; e.g. an onError after emit is dropped.
            if (result != null) {
                return;
            }
            try {
                result = (kotlin.Result) box.invoke(raw);
            } catch (Throwable t) {
                throw new IllegalStateException(t);
            }
            // Copies are taken and the lists cleared inside the lock, so a listener added later
            // sees result and is never also in the copy.
            waiting = new ArrayList(listeners);
            listeners.clear();
            handlers = new ArrayList(completionListeners);
            completionListeners.clear();
        }
        // Null for a plain value, so success listeners receive raw itself.
        Throwable error = Result.exceptionOrNull(raw);
        for (Object listener : waiting) {
            dispatch((TaskListener) listener, raw, error);
        }
        for (Object handler : handlers) {
            // Completion listeners receive the error, or null on success.
            postToMain(new ListenerCall(handler, error, 16));
        }
    }

    private static void dispatch(TaskListener listener, Object raw, Throwable error) {
        // A listener whose matching side is null is skipped, e.g. a failure-only listener hears
        // nothing on success.
        if (error == null) {
            if (listener.success != null) {
                postToMain(new ListenerCall(listener.success, raw, 0));
            }
        } else if (listener.failure != null) {
            postToMain(new ListenerCall(listener.failure, error, 1));
        }
    }

    /**
     * No disposable is kept, so the task cannot cancel its Single.
     */
    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void emit(Object value) {
        settle(value);
    }

    @Override
    public final void onError(Throwable error) {
        // Wrapping the error as a Result.Failure lets settle tell it apart from a successful value
        // that happens to be a Throwable.
        settle(ResultKt.createFailure(error));
    }
}
