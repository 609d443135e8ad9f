package app.payment2;

import android.content.Context;

/** Built by ServiceFactory case 0; no member of it is read in the files. */
public final class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}
