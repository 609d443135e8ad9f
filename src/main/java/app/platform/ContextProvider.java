/*
 * Holds a Context and a kind, and reads the host app's version name lazily from the package
 * manager.
 */
package app.platform;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Built by ServiceProvider case 8 for AppVersionNameRepository (kind 1). appVersion is the host
 * app's version name, or null when the package manager has none; the sdkInfo event reads it.
 */
public final class ContextProvider {
    public final Context context;
    public final int kind;
    public final Lazy appVersion;

    public ContextProvider(final Context context, int kind) {
        this.context = context;
        this.kind = kind;
        // kotlin's lazy is synchronized by default, so the lookup runs once, on first access, and
        // every later read gets the same value.
        this.appVersion = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                try {
                    return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (Exception unknown) {
                    return null;
                }
            }
        });
    }
}
