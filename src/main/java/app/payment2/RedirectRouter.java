/*
 * Holds the launcher that opens the pay app; the constructor rejects null, so launcher is never
 * null once built.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** Where the external payments are sent on: launcher opens the pay app. */
public final class RedirectRouter {
    public final ExternalPayLauncher launcher;

    public RedirectRouter(ExternalPayLauncher launcher) {
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        this.launcher = launcher;
    }
}
