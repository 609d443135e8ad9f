/*
 * Moves a result from any thread onto the main thread: send only posts a task, and the navigator
 * call runs later on the main looper.
 */
package app.payment2;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Where a payment screen sends the result it ended with: each result is shown by the pay sheet's
 * navigator on the main thread (PaymentNavigator.showResult; isFound clears the sheet's screens
 * first).
 */
public final class ResultChannel {
    public final PaymentNavigatorHolder navigatorHolder;
    /**
     * Bound to the main looper at construction, so posted tasks always run on the main thread,
     * whatever thread calls send.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ResultChannel(PaymentNavigatorHolder navigatorHolder) {
        Intrinsics.checkNotNullParameter(navigatorHolder, "navigatorHolder");
        this.navigatorHolder = navigatorHolder;
    }

    public final void send(PaymentResult result, boolean isFound) {
        Intrinsics.checkNotNullParameter(result, "result");
        // The navigator is read from the holder when the task runs, not when send is called, so a
        // navigator swapped in between those moments is the one used.
        this.handler.post(() -> this.navigatorHolder.navigator.showResult(result, isFound));
    }
}
