/*
 * Wraps a Closeable so that it is released at most once; later close calls return at once.
 */
package app.payment2;

import java.io.Closeable;
import java.io.IOException;

/** A store's open file; close releases it. */
public final class StoreFile implements Closeable {
    public final Closeable file;
    public volatile boolean closed;

    public StoreFile(Closeable file) {
        this.file = file;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // The flag is set before closing, so a file whose close throws is not closed again.
        this.closed = true;
        // A null file is allowed: close then only marks the wrapper closed.
        if (this.file != null) {
            try {
                this.file.close();
            } catch (IOException ignored) {
                // Nothing more to release.
            }
        }
    }
}
