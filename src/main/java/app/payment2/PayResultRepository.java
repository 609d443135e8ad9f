/*
 * Wraps a non-null PayResultStream fixed for the repository's life; PaySheetModule kind 6 gives
 * each one a fresh stream.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class PayResultRepository {
    public final PayResultStream stream;

    public PayResultRepository(PayResultStream stream) {
        Intrinsics.checkNotNullParameter(stream, "stream");
        this.stream = stream;
    }
}
