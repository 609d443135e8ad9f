/*
 * A zero-argument Kotlin lambda whose only supported kind, 27, looks up the package info of the
 * owning AppInfoProvider's own package.
 */
package app.lazy;

import android.content.Context;

import app.payment2.AppInfoProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** A lazy value's initializer, picked by kind: 27 reads the app's package info (null if absent). */
public final class LazyValueFactory extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public LazyValueFactory(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Other kinds fail when invoked, not when built.
        if (this.kind != 27) {
            throw new UnsupportedOperationException("LazyValueFactory kind " + this.kind);
        }
        Context context = ((AppInfoProvider) this.owner).context;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception notFound) {
            return null;
        }
    }
}
