/*
 * Keeps one CoreComponent per process, created by the first Companion.getInstance call with that
 * call's Context, and exposes the container's SDK component through client.
 */
package core;

import android.content.Context;

import app.payment2.AppModule;
import app.util.SynchronizedLazy;

/** One per process; ServiceFactory2 case 0 reads its client. */
public final class CoreComponent {
    public static final Companion Companion = new Companion();
    public static CoreComponent instance;

    public final Context context;
    // The SDK component of the container, read once.
    public final SynchronizedLazy client = new SynchronizedLazy(() -> AppModule.instance.sdkComponent.getValue());

    public CoreComponent(Context context) {
        this.context = context;
    }

    public static final class Companion {
        /**
         * The method is synchronized, so concurrent first calls build a single instance. Later
         * calls ignore their context and return the first component.
         */
        public final synchronized CoreComponent getInstance(Context context) {
            if (CoreComponent.instance == null) {
                CoreComponent.instance = new CoreComponent(context);
            }
            return CoreComponent.instance;
        }
    }
}
