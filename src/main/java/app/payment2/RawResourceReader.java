/*
 * Reads a raw Android resource as UTF-8 text and returns the whole content as one string. Two
 * static lists hold resource ids, the first with one id and the second with two.
 */
package app.payment2;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.collections.CollectionsKt;

import android.content.Context;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public final class RawResourceReader {
    public static final List firstResourceIds = CollectionsKt.listOf(2131689534);
    public static final List secondResourceIds = CollectionsKt.listOf(new Integer[]{
            2131689535,
            2131689536
    });
    public final Context context;

    public RawResourceReader(Context context) {
        this.context = context;
    }

    public final String readRawResource(int resourceId) {
        try {
            // An unknown id makes openRawResource throw Resources.NotFoundException, which the
            // outer catch rethrows unchanged.
            InputStream stream = context.getResources().openRawResource(resourceId);
            String text;
            try {
                Intrinsics.checkNotNullExpressionValue(stream, "stream");
                text = TextStreamsKt.readText(new InputStreamReader(stream, Charsets.UTF_8));
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(stream, error);
                }
            }
            // On success the stream is closed here; an exception from close goes to the outer
            // catch.
            stream.close();
            return text;
        } catch (Throwable error) {
            // Checked exceptions such as IOException pass through rethrow unwrapped, even though
            // the method declares none.
            throw rethrow(error);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast isn't checked at runtime, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
