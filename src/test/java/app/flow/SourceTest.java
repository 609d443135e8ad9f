/*
 * SourceTest checks Source streams under Robolectric: a state holder read as a stream, thread
 * switching with observeOn and deliverOn, and the error rule of a mapping operator. Every test
 * subscribes through collect. collect records each value, or "error " plus the message, in heard,
 * and records the thread of each value in threads. Both lists are copy-on-write because values can
 * arrive on worker threads while the test thread reads them.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import core.Disposable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import scheduler.SchedulerProvider;
import state.TaskRegistrar;
import streams.StreamAdapters;
import wrappers.StateAccessor;

@RunWith(RobolectricTestRunner.class)
public class SourceTest {
    final List<Object> heard = new CopyOnWriteArrayList<>();
    final List<Thread> threads = new CopyOnWriteArrayList<>();

    CallbackObserver collect(Source source) {
        // The trailing 0 is passed to subscribeWithDefaults as it stands. The returned observer is
        // the handle the state test disposes.
        return Source.subscribeWithDefaults(source, e -> { heard.add("error " + ((Throwable) e).getMessage()); return Unit.INSTANCE; },
            v -> { heard.add(v); threads.add(Thread.currentThread()); return Unit.INSTANCE; }, 0);
    }

    @Test
    public void stateReachesSubscribersUntilDisposed() {
        TaskRegistrar state = new TaskRegistrar("a");
        // The accessor is built with kind 22 around the registrar, and asStream turns it into a
        // Source.
        Disposable job = collect(StreamAdapters.asStream(new StateAccessor(22, state)));
        state.update("b");
        state.update("b");
        job.dispose();
        state.update("c");
        // Expected trace: a arrives on subscribe, then the first b, while the repeated b is not
        // delivered again. c comes after dispose, so it never arrives. Nothing is idled, so
        // delivery here is synchronous.
        assertEquals(List.of("a", "b"), heard);
    }

    @Test
    public void observeOnSubscribesOnIoAndDeliverOnDeliversOnMain() throws InterruptedException {
        Source upstream = new Source() {
            @Override public void subscribeActual(Observer observer) {
                // The subscribing thread is recorded before any value, so threads.get(0) is the
                // upstream thread and threads.get(1) is the delivering thread.
                threads.add(Thread.currentThread());
                observer.onNext("item");
            }
        };
        collect(Source.deliverOn(Source.observeOn(upstream, SchedulerProvider.io()), SchedulerProvider.main()));
        // Polls up to 500 times with 10 ms sleeps, about 5 seconds. Each round runs the queued
        // main-looper tasks, because deliverOn posts the value there.
        for (int i = 0; i < 500 && heard.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(List.of("item"), heard);
        assertTrue(threads.get(0).getName().startsWith("pay-io"));
        assertEquals(Looper.getMainLooper().getThread(), threads.get(1));
    }

    @Test
    public void errorReachesOnErrorOnce() {
        Source failing = new Source() {
            @Override public void subscribeActual(Observer observer) {
                observer.onNext(1);
                observer.onError(new IllegalStateException("boom"));
                observer.onError(new IllegalStateException("again"));
                observer.onNext(2);
            }
        };
        collect(new OperatorSource(failing, v -> (Integer) v * 10));
        // Only the first error counts: 1 maps to 10, boom is reported, and both the second error
        // and the later 2 are dropped.
        assertEquals(List.of(10, "error boom"), heard);
    }
}
