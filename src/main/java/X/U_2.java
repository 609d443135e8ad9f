package X;

import java.io.Closeable;
import java.io.IOException;

/** A store's open file; close releases it. */
public final class U_2 implements Closeable {
    public final Closeable file;
    public volatile boolean closed;

    public U_2(Closeable file) {
        this.file = file;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        if (this.file != null) {
            try {
                this.file.close();
            } catch (IOException ignored) {
                // Nothing more to release.
            }
        }
    }
}
