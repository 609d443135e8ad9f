/*
 * Holds an Android Context and an appInfo value that a Kotlin lazy computes on first access,
 * through a LazyValueFactory that is given this provider.
 */
package app.payment2;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;

import app.lazy.LazyValueFactory;

public final class AppInfoProvider {
    public final Context context;
    public final Lazy appInfo;

    public AppInfoProvider(Context context) {
        this.context = context;
        this.appInfo = LazyKt.lazy(new LazyValueFactory(27, this));
    }
}
