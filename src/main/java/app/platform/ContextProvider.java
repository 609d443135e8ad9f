package app.platform;

import android.content.Context;

/** Built by ServiceProvider case 8; no member of it is read in the files. */
public final class ContextProvider {
    public final Context context;
    public final int kind;

    public ContextProvider(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
