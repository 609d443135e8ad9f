package X;

import java.util.concurrent.CopyOnWriteArrayList;

import app.util.SafePublicationLazy;
import kotlin.jvm.internal.Lambda;

/**
 * A file-backed store the pay SDK keeps data in (StateDispatcher's default kind closes it): m
 * takes the store's messages (a failure arrives as X_2), o opens its file (a U_2) on first use.
 */
public final class M_2 {
    public final Messages m = new Messages();
    public final SafePublicationLazy o;

    public M_2(Lambda open) {
        this.o = new SafePublicationLazy(open);
    }

    /** The store's messages, kept in the order they came. */
    public static final class Messages {
        public final CopyOnWriteArrayList received = new CopyOnWriteArrayList();

        public final void n(Object message) {
            this.received.add(message);
        }
    }
}
