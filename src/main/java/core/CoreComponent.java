package core;

import android.content.Context;

import app.payment2.UnwiredDependency;
import app.util.SynchronizedLazy;

/** One per process; ServiceFactory2 case 0 reads its client. */
public final class CoreComponent {
    public static final Companion Companion = new Companion();
    public static CoreComponent instance;

    public final Context context;
    // Probably the component the bridge reads as L3.d_2; nothing in the files builds it.
    public final SynchronizedLazy client = new SynchronizedLazy(new UnwiredDependency("CoreComponent.client"));

    public CoreComponent(Context context) {
        this.context = context;
    }

    public static final class Companion {
        public final synchronized CoreComponent getInstance(Context context) {
            if (CoreComponent.instance == null) {
                CoreComponent.instance = new CoreComponent(context);
            }
            return CoreComponent.instance;
        }
    }
}
