package app.payment2;

import android.content.Context;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;

import app.flow.FlowOperators;

public final class RawResourceReader {
    public static final List firstResourceIds = android.support.v4.media.session.a_2.T(2131689534);
    public static final List secondResourceIds = t2.j_2.r0(new Integer[]{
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
                F2.i_2.d(open, "stream");
                Charset charset = M2.a_2.a;
                // The charset is given explicitly, so decoding does not depend on the platform
                // default.
                readAll = FlowOperators.readAll(new InputStreamReader(open, charset));
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    c1.a_2.e(open, th);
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
