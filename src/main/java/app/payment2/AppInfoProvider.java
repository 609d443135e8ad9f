package app.payment2;

import android.content.Context;

import app.lazy.LazyValueFactory;

/**
 * Keeps the context and an appInfo holder built from a LazyValueFactory bound to this provider.
 */
public final class AppInfoProvider {
    public final Context context;
    public final s2.h_2 appInfo;

    public AppInfoProvider(Context context) {
        this.context = context;
        this.appInfo = android.support.v4.media.session.a_2.S(new LazyValueFactory(27, this));
    }
}
