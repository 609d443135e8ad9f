/*
 * Decides once, at construction, whether either store package is installed, and keeps the result
 * in an atomic reference for whoever holds this source.
 */
package app.payment2;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

/** Holds the store app's state, looked up in the package manager when made. */
public final class StoreAppDataSource {
    public static final String[] STORE_PACKAGES = {"ru.vk.store", "ru.vk.store.qa"};

    public final AtomicReference state;

    public StoreAppDataSource(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        StoreAppState state = StoreAppAbsent.INSTANCE;
        // Every listed package is tried; any one found makes the state installed, and the loop
        // does not stop early.
        for (String name : STORE_PACKAGES) {
            try {
                // getPackageInfo throws for a package that is not present; any exception counts as
                // absent.
                context.getPackageManager().getPackageInfo(name, 0);
                state = StoreAppInstalled.INSTANCE;
            } catch (Exception notInstalled) {
                // Keep looking.
            }
        }
        this.state = new AtomicReference(state);
    }
}
