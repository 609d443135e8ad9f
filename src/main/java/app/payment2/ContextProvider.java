/*
 * Holds an Android Context given at construction, stored unchanged.
 */
package app.payment2;

import android.content.Context;

/** Built by ServiceFactory case 0; none of its members is read. */
public final class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}
