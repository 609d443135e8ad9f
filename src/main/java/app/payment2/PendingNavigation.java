/*
 * Registered as a back-stack listener, it is called on every back-stack change but acts only when
 * the count reaches zero. It then unregisters itself and asks the weakly held navigator to open
 * the screen chosen by kind.
 */
package app.payment2;

import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * Waits for the pay sheet's back stack to empty, then opens a screen once, picked by kind: 0 the
 * status of the bound purchase id, 1 the result screen of the bound payment result. Nothing opens
 * when the navigator is gone.
 */
public final class PendingNavigation implements FragmentManager.OnBackStackChangedListener {
    public final FragmentManager fragmentManager;
    /**
     * Held weakly so this listener, which may wait on the fragment manager, doesn't keep the
     * navigator reachable.
     */
    public final WeakReference navigatorRef;
    /**
     * Cast according to kind: a PurchaseId for 0, a PaymentResult for any other kind; a mismatch
     * throws ClassCastException.
     */
    public final Object arg;
    public final int kind;

    public PendingNavigation(FragmentManager fragmentManager, WeakReference navigatorRef, Object arg, int kind) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(navigatorRef, "navigatorRef");
        this.fragmentManager = fragmentManager;
        this.navigatorRef = navigatorRef;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void onBackStackChanged() {
        if (this.fragmentManager.getBackStackEntryCount() != 0) {
            return;
        }
        // Removed before navigating, so the screen opens only once even if navigating changes the
        // back stack again.
        this.fragmentManager.removeOnBackStackChangedListener(this);
        PaymentNavigator navigator = (PaymentNavigator) this.navigatorRef.get();
        if (navigator == null) {
            return;
        }
        switch (this.kind) {
            case 0:
                navigator.showPurchaseStatus((PurchaseId) this.arg);
                return;
            // Every kind other than 0 opens the result, with false as the second argument.
            default:
                navigator.showResult((PaymentResult) this.arg, false);
        }
    }
}
