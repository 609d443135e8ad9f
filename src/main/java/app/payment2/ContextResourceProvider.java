/*
 * Pairs a resource cache with an Android Context. Both are stored unchanged at construction,
 * without null checks.
 */
package app.payment2;

import android.content.Context;

/** Built by ServiceFactory2 case 24; none of its members is read. */
public final class ContextResourceProvider {
    public final ResourceCache resourceCache;
    public final Context context;

    public ContextResourceProvider(ResourceCache resourceCache, Context context) {
        this.resourceCache = resourceCache;
        this.context = context;
    }
}
