/*
 * Keeps the given Context unchecked as its only field.
 */
package app.payment2;

import android.content.Context;

/** Built by ServiceProvider case 9; none of its members is read. */
public final class SdkVersionProvider {
    public final Context context;

    public SdkVersionProvider(Context context) {
        this.context = context;
    }
}
