/*
 * Gives view models the navigator's fragment manager on demand. It asks the navigator on every
 * call, so the result follows whichever sheet is shown at that moment rather than one captured
 * earlier.
 */
package app.payment2;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

/** The pay sheet's screens as a screen's view model reaches them: their fragment manager. */
public final class FragmentHost {
    public final PaymentNavigator navigator;

    public FragmentHost(PaymentNavigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
    }

    /** Null while no pay sheet is shown. */
    public final FragmentManager fragmentManager() {
        return this.navigator.getFragmentManager();
    }
}
