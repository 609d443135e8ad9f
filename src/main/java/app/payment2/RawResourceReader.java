package app.payment2;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.collections.CollectionsKt;

import android.content.Context;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;

import app.flow.FlowOperators;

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

    /**
     * Reads a whole raw resource as text. Any failure, including IOException, is rethrown
     * unchecked.
     */
    public final String readRawResource(int resourceId) {
        try {
            InputStream open = context.getResources().openRawResource(resourceId);
            String readAll;
            try {
                Intrinsics.checkNotNullExpressionValue(open, "stream");
                Charset charset = Charsets.UTF_8;
                // The charset is given explicitly, so decoding does not depend on the platform
                // default.
                readAll = TextStreamsKt.readText(new InputStreamReader(open, charset));
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(open, th);
                }
            }
            open.close();
            return readAll;
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so any Throwable propagates unchanged without a
        // throws clause.
        throw (T) thrown;
    }
}
