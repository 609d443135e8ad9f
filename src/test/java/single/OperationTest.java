/*
 * Tests Operation chains under Robolectric: an error anywhere reaches onError once and skips later
 * steps, map and flatMap steps run in order on the subscribing thread, subscribeOn and observeOn
 * move the work to io and the delivery to main, and disposing stops delivery. Main-thread work
 * runs only when a test idles the main looper itself.
 */
package single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.flow.FlowOperators;
import app.operators.SingleOperators;
import app.reactive.CallableOperation;
import concurrency.SingleSchedulers;
import core.Disposable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import scheduler.SchedulerProvider;
import streams.StreamAdapters;
import timing.Delays;

@RunWith(RobolectricTestRunner.class)
public class OperationTest {
    /** Records what a subscriber hears, and on which thread. */
    static final class Recorder implements Subscriber {
        /**
         * Callbacks may come on io or main threads while the test thread reads, so the list is
         * copy-on-write and thread is volatile; thread holds the thread of the latest emit or
         * error.
         */
        final List<String> events = new CopyOnWriteArrayList<>();
        volatile Thread thread;

        @Override public void onSubscribe(Disposable d) {}
        @Override public void emit(Object value) { thread = Thread.currentThread(); events.add("emit " + value); }
        @Override public void onError(Throwable error) { thread = Thread.currentThread(); events.add("error " + error.getMessage()); }
    }

    static Operation just(Object value) {
        return new CallableOperation(() -> value);
    }

    static Operation failing() {
        return new CallableOperation(() -> { throw new IllegalStateException("boom"); });
    }

    /** Runs the main looper until the recorder has heard something (work may still be on io). */
    static void awaitOnMain(Recorder recorder) throws InterruptedException {
        // Gives up after 500 rounds of 10 ms, about five seconds, without failing; the caller's
        // asserts then report what is missing.
        for (int i = 0; i < 500 && recorder.events.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void errorAnywhereInAChainReachesOnErrorOnce() {
        List<String> ran = new ArrayList<>();
        Function1 record = v -> { ran.add("fn " + v); return v; };
        Function1 boom = v -> { throw new IllegalStateException("boom"); };
        // Each chain fails at its source or in a step; the record steps after the failure must
        // never run, as the check on ran below shows.
        Operation[] chains = {
            SingleOperators.map(SingleOperators.map(failing(), record), record),
            SingleOperators.map(just(1), boom),
            FlowOperators.concatMap(just(1), v -> failing()),
            new SingleOperator(FlowOperators.concatMap(just(1), boom), record, 1),
            new SingleOperator(failing(), e -> new IllegalStateException("mapped"), 2),
        };
        for (Operation chain : chains) {
            Recorder recorder = new Recorder();
            chain.subscribe(recorder);
            // Exactly one event: the error is delivered once and no value follows it.
            assertEquals(1, recorder.events.size());
            assertTrue(recorder.events.get(0).startsWith("error "));
        }
        assertEquals(List.of(), ran);
        // onErrorReturn turns the error into a value instead.
        Recorder recorder = new Recorder();
        new Mapper(failing(), (Function1) e -> "fallback", 3).subscribe(recorder);
        assertEquals(List.of("emit fallback"), recorder.events);
    }

    @Test
    public void mapAndFlatMapRunInOrder() {
        List<String> ran = new ArrayList<>();
        // Traced: the callable yields 1, map makes 2, flatMap builds the inner operation that
        // yields 20, and the last map gives "value 20"; the asserts right after subscribe show all
        // of it runs synchronously.
        Operation chain = SingleOperators.map(
            FlowOperators.concatMap(
                SingleOperators.map(new CallableOperation(() -> { ran.add("callable"); return 1; }), v -> { ran.add("map"); return (Integer) v + 1; }),
                v -> { ran.add("flatMap"); return new CallableOperation(() -> { ran.add("inner"); return (Integer) v * 10; }); }),
            v -> { ran.add("last map"); return "value " + v; });
        Recorder recorder = new Recorder();
        chain.subscribe(recorder);
        assertEquals(List.of("callable", "map", "flatMap", "inner", "last map"), ran);
        assertEquals(List.of("emit value 20"), recorder.events);
    }

    @Test
    public void subscribeOnRunsOnIoAndObserveOnDeliversOnMain() throws InterruptedException {
        List<Thread> workThread = new CopyOnWriteArrayList<>();
        Operation work = new CallableOperation(() -> { workThread.add(Thread.currentThread()); return "done"; });
        Recorder recorder = new Recorder();
        // The work runs on an io thread; the result is posted to the main looper and heard only
        // once awaitOnMain idles it.
        StreamAdapters.observeOn(SingleSchedulers.subscribeOn(work, SchedulerProvider.io()), SchedulerProvider.main()).subscribe(recorder);
        awaitOnMain(recorder);
        assertEquals(List.of("emit done"), recorder.events);
        assertTrue(workThread.get(0).getName().startsWith("pay-io"));
        assertEquals(Looper.getMainLooper().getThread(), recorder.thread);
    }

    @Test
    public void disposeStopsDelivery() throws InterruptedException {
        List<Object> heard = new CopyOnWriteArrayList<>();
        Function1 hear = v -> { heard.add(v); return Unit.INSTANCE; };
        // Both subscriptions are disposed at once: one before its 50 ms delay ends, the other
        // before its io result can be delivered on main.
        Operation.subscribe(Delays.delay(just(1), 50L), hear).dispose();
        Operation onMain = StreamAdapters.observeOn(SingleSchedulers.subscribeOn(just(2), SchedulerProvider.io()), SchedulerProvider.main());
        Operation.subscribe(onMain, hear).dispose();
        // Sleeping 200 ms outlasts the delay and the io work, and idling then runs anything posted
        // to main, so an empty list shows that disposal stopped both.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), heard);
    }
}
