/*
 * Hands out three Schedulers, each built once behind a SynchronizedLazy when its getter is first
 * called. io and default wrap thread pools whose daemon threads are named after the pool and
 * numbered per pool. main posts each task to a Handler on the Android main looper. Each getter
 * casts the lazy's value to Scheduler.
 */
package scheduler;

import android.os.Handler;
import android.os.Looper;
import app.util.SynchronizedLazy;
import core.Scheduler;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The schedulers of the pay SDK, each made on first use: io (a growing pool for blocking work),
 * default (a pool the size of the processor count) and main (the Android main looper).
 */
public final class SchedulerProvider {
    /**
     * Size 0 selects the cached pool, so io threads are created as tasks arrive and are reused
     * when idle.
     */
    public static final SynchronizedLazy ioLazy = new SynchronizedLazy(() -> pool("pay-io", 0));
    /**
     * At least two threads even on a small device: 1 processor gives 2 threads, 8 processors give
     * 8.
     */
    public static final SynchronizedLazy lazyDefault =
            new SynchronizedLazy(() -> pool("pay-default", Math.max(2, Runtime.getRuntime().availableProcessors())));
    /**
     * The Handler is created only on the first main() call; its post method serves as the
     * Scheduler's schedule.
     */
    private static final SynchronizedLazy mainLazy =
            new SynchronizedLazy(() -> (Scheduler) new Handler(Looper.getMainLooper())::post);

    public static final Scheduler io() {
        return (Scheduler) ioLazy.getValue();
    }

    public static final Scheduler getDefault() {
        return (Scheduler) lazyDefault.getValue();
    }

    public static final Scheduler main() {
        return (Scheduler) mainLazy.getValue();
    }

    /** size 0 makes a pool that grows with demand; the threads are daemons. */
    private static Scheduler pool(String name, int size) {
        // One counter per pool, so thread names run pay-io-1, pay-io-2 and so on, independently of
        // the pay-default pool.
        AtomicInteger count = new AtomicInteger();
        ExecutorService executor = size == 0 ? Executors.newCachedThreadPool(task -> thread(task, name, count))
                : Executors.newFixedThreadPool(size, task -> thread(task, name, count));
        return executor::execute;
    }

    private static Thread thread(Runnable task, String name, AtomicInteger count) {
        Thread thread = new Thread(task, name + "-" + count.incrementAndGet());
        // Daemon threads do not keep the JVM alive when only they are left.
        thread.setDaemon(true);
        return thread;
    }
}
