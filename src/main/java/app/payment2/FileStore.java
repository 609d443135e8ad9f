/*
 * Pairs an in-memory log of messages with a file opened lazily through SafePublicationLazy. The
 * open function runs only when the file is first requested, while messages may be added from any
 * thread at any time.
 */
package app.payment2;

import java.util.concurrent.CopyOnWriteArrayList;

import app.util.SafePublicationLazy;
import kotlin.jvm.internal.Lambda;

/**
 * A file-backed store the pay SDK keeps data in (StateDispatcher's default kind closes it):
 * messages takes the store's messages (a failure arrives as a StoreFailure), file opens its file (a
 * StoreFile) on first use.
 */
public final class FileStore {
    /**
     * Created together with the store, so messages can arrive before the file is ever opened.
     */
    public final Messages messages = new Messages();
    public final SafePublicationLazy file;

    public FileStore(Lambda open) {
        this.file = new SafePublicationLazy(open);
    }

    /** The store's messages, kept in the order they came. */
    public static final class Messages {
        /**
         * A copy-on-write list, so readers can iterate while another thread adds without locking;
         * every add copies the whole list.
         */
        public final CopyOnWriteArrayList received = new CopyOnWriteArrayList();

        public final void add(Object message) {
            this.received.add(message);
        }
    }
}
