/*
 * The sheet's lifecycle keeps the navigator's host in step with what is on screen. onViewCreated
 * registers this sheet as the host and, for a started purchase, puts the methods screen into an
 * empty container. Cancel and dismiss close the pay activity. onDestroyView unregisters only if
 * this sheet is still the host. Every step reads AppModule.instance and does nothing when it is
 * null.
 */
package app.payment2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * The pay sheet: a bottom sheet whose container (2131296666) holds the sheet's screens, opened by
 * PaymentNavigator on this fragment's child fragment manager. It starts with the payment methods
 * of the open purchase. dialog is this sheet while it is shown. Leaving it closes the sheet.
 */
public final class NavigationHost extends BottomSheetDialogFragment {
    public DialogFragment dialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here and cleared in onDestroy, so dialog is non-null for the whole time the fragment
        // is created.
        this.dialog = this;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.sdk_pay_fragment_navigation_host, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AppModule appModule = AppModule.instance;
        // With no container there is no host to register and no screen to add, so the view stays
        // empty.
        if (appModule == null) {
            return;
        }
        ((PaymentNavigatorHolder) appModule.navigatorHolder.getValue()).navigator.host = this;
        StartedPurchase started = ((RepositoryHolder) appModule.repositoryHolder.getValue()).repository.dataSource.startedPurchase;
        // A fragment already in the container, as after a configuration change, is kept, not
        // replaced. With no started purchase no screen is added.
        if (started != null && getChildFragmentManager().findFragmentById(2131296666) == null) {
            PaymentMethodsFragment fragment = new PaymentMethodsFragment();
            // The purchase id travels in the fragment's arguments under the key purchaseId.
            fragment.setArguments(BundleKt.bundleOf(new Pair("purchaseId", started.purchaseId)));
            // commitNow runs the transaction before onViewCreated returns, so the screen is
            // attached at once.
            getChildFragmentManager().beginTransaction()
                    .replace(2131296666, fragment, PaymentMethodsFragment.class.getSimpleName())
                    .commitNow();
        }
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        AppModule appModule = AppModule.instance;
        if (appModule != null) {
            ((PayActivityNavigator) appModule.payActivityNavigator.getValue()).close();
        }
    }

    /** Dismissed, as the receipt sheet's close does: the sheet is left as when it is cancelled. */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // A cancelled dialog is normally dismissed too, so close can run from both onCancel and
        // onDismiss.
        super.onDismiss(dialogInterface);
        AppModule appModule = AppModule.instance;
        if (appModule != null) {
            ((PayActivityNavigator) appModule.payActivityNavigator.getValue()).close();
        }
    }

    @Override
    public final void onDestroyView() {
        AppModule appModule = AppModule.instance;
        if (appModule != null) {
            PaymentNavigator navigator = ((PaymentNavigatorHolder) appModule.navigatorHolder.getValue()).navigator;
            // Cleared only if this sheet is still the host. A newer sheet may have registered in
            // between, and clearing would detach it.
            if (navigator.host == this) {
                navigator.host = null;
            }
        }
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        // Drops the self reference before the fragment is destroyed, pairing with onCreate.
        this.dialog = null;
        super.onDestroy();
    }
}
