/*
 * Requires a non-null host and keeps it as its only field; it has no methods, so leaving is done
 * by whoever reads fragmentHost.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** How the consent screen leaves: through fragmentHost's back stack. */
public final class ScreenRefreshDispatcher {
    public final FragmentHost fragmentHost;

    public ScreenRefreshDispatcher(FragmentHost fragmentHost) {
        Intrinsics.checkNotNullParameter(fragmentHost, "fragmentHost");
        this.fragmentHost = fragmentHost;
    }
}
