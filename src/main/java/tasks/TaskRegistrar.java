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
 * main thread, and one added after settling gets the settled outcome. f holds the TaskListeners
 * still waiting, g the CompletionListeners, h the outcome as a boxed kotlin.Result (null while
 * pending). Code that settles h itself must hold this object's lock, as settle does.
 */
public final class TaskRegistrar implements Subscriber {
    private static final MethodHandle box;
    private static final MethodHandle unbox;
    public final ArrayList f;
    public final ArrayList g;
    public kotlin.Result<Object> h;

    static {
        try {
            // Java cannot name these two methods of kotlin's inline Result class.
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            box = lookup.findStatic(kotlin.Result.class, "box-impl", MethodType.methodType(kotlin.Result.class, Object.class));
            unbox = lookup.findVirtual(kotlin.Result.class, "unbox-impl", MethodType.methodType(Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public TaskRegistrar() {
        this.f = new ArrayList();
        this.g = new ArrayList();
    }

    /** Posts r to the main thread. */
    public static final void d(Runnable r) {
        SchedulerProvider.main().schedule(r);
    }

    /** Adds a success listener, a failure listener, or both. */
    public final void a(SuccessCallback ok, ErrorCallback err) {
        TaskListener listener = new TaskListener(ok, err);
        Object settled;
        synchronized (this) {
            settled = h;
            if (settled == null) {
                f.add(listener);
                return;
            }
        }
        Object raw;
        try {
            raw = unbox.invoke(settled);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
        dispatch(listener, raw, Result.exceptionOrNull(raw));
    }

    /** raw is a value or a kotlin Result.Failure; only the first settle counts. */
    private void settle(Object raw) {
        ArrayList listeners;
        ArrayList handlers;
        synchronized (this) {
            if (h != null) {
                return;
            }
            try {
                h = (kotlin.Result) box.invoke(raw);
            } catch (Throwable t) {
                throw new IllegalStateException(t);
            }
            listeners = new ArrayList(f);
            f.clear();
            handlers = new ArrayList(g);
            g.clear();
        }
        Throwable error = Result.exceptionOrNull(raw);
        for (Object listener : listeners) {
            dispatch((TaskListener) listener, raw, error);
        }
        for (Object handler : handlers) {
            d(new ListenerCall(handler, error, 16));
        }
    }

    private static void dispatch(TaskListener listener, Object raw, Throwable error) {
        if (error == null) {
            if (listener.a != null) {
                d(new ListenerCall(listener.a, raw, 0));
            }
        } else if (listener.b != null) {
            d(new ListenerCall(listener.b, error, 1));
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void emit(Object value) {
        settle(value);
    }

    @Override
    public final void onError(Throwable error) {
        settle(ResultKt.createFailure(error));
    }
}
