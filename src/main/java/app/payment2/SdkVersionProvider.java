package app.payment2;

import android.content.Context;

/** Built by ServiceProvider case 9; no member of it is read in the files. */
public final class SdkVersionProvider {
    public final Context context;

    public SdkVersionProvider(Context context) {
        this.context = context;
    }
}
