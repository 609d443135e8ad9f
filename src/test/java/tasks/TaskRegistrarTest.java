/*
 * Tests TaskRegistrar: it settles on its first outcome, and every listener, added before or after,
 * is called on the main thread once the main looper runs.
 */
package tasks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.reactive.CallableOperation;
import callbacks.ErrorCallback;
import callbacks.SuccessCallback;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskRegistrarTest {
    final List<String> heard = new ArrayList<>();

    /** Records each call with its name, and fails if it is not on the main thread. */
    SuccessCallback ok(String name) {
        return value -> { assertEquals(Looper.getMainLooper().getThread(), Thread.currentThread()); heard.add(name + " " + value); };
    }

    ErrorCallback err(String name) {
        return error -> { assertEquals(Looper.getMainLooper().getThread(), Thread.currentThread()); heard.add(name + " " + error.getMessage()); };
    }

    @Test
    public void settlesOnceAndReachesListenersAddedBeforeAndAfter() {
        TaskRegistrar task = new TaskRegistrar();
        // Either callback may be null, so one registration can listen for the value alone and
        // another for the error alone.
        task.addListeners(ok("before"), null);
        task.addListeners(null, err("before-error"));
        task.emit("v");
        // The task has already settled with "v", so this error and the next value are dropped.
        task.onError(new IllegalStateException("late"));
        task.emit("w");
        // Delivery is posted to the main looper, so nothing is heard before it idles.
        assertEquals(List.of(), heard);
        shadowOf(Looper.getMainLooper()).idle();
        // A listener added after settling still gets the value, but only once the looper is idled
        // again.
        task.addListeners(ok("after"), err("after-error"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("before v", "after v"), heard);
    }

    @Test
    public void failedSingleFailsTheTask() {
        // fromSingle passes the callable's failure to the error listeners with its message.
        TaskRegistrar task = TaskFactory.fromSingle(new CallableOperation(() -> { throw new IllegalStateException("boom"); }));
        task.addListeners(ok("ok"), err("error"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("error boom"), heard);
    }
}
