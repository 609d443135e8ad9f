/*
 * Handles clicks on an EsiaFragment's views. One listener class serves several buttons, told apart
 * by an int kind given at construction. Each click fetches the fragment's EsiaViewModel from its
 * lazy holder when it runs, not when the listener is created. The grant and deny kinds first
 * report the decision to analytics with the stored purchase's invoice id, or null when no purchase
 * is stored. They then select a PermissionState. The closing paths pop the fragment manager's back
 * stack.
 */
package app.payment2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final EsiaFragment host;

    public ClickHandler2(EsiaFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * Kind 0 grants, kind 1 denies, kind 2 re-selects the shown target, and any other kind only
     * calls popBackStack on the fragment manager.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                EsiaViewModel grantViewModel = (EsiaViewModel) host.viewModelLazy.getValue();
                // Tracking runs before select, so the event carries the invoice id present at
                // click time.
                grantViewModel.analytics.trackDecision(PermissionState.GRANTED, grantViewModel.analyticsType(),
                        grantViewModel.purchaseInteractor.repository.state.purchase != null
                                ? grantViewModel.purchaseInteractor.repository.state.purchase.invoiceId : null, grantViewModel.analyticsContext);
                grantViewModel.select(PermissionState.GRANTED);
                break;
            case 1: {
                EsiaViewModel denyViewModel = (EsiaViewModel) host.viewModelLazy.getValue();
                PermissionState denied = PermissionState.DENIED;
                denyViewModel.analytics.trackDecision(denied, denyViewModel.analyticsType(),
                        denyViewModel.purchaseInteractor.repository.state.purchase != null
                                ? denyViewModel.purchaseInteractor.repository.state.purchase.invoiceId : null, denyViewModel.analyticsContext);
                PermissionState currentTarget = denyViewModel.currentTarget;
                // A second deny while DENIED is current calls popBackStack on the fragment manager
                // instead of selecting again. If there is no fragment manager, nothing happens.
                if (currentTarget == denied) {
                    FragmentManager fragmentManager = denyViewModel.screenRefreshDispatcher.fragmentHost.fragmentManager();
                    if (fragmentManager != null) {
                        fragmentManager.popBackStack();
                    }
                } else {
                    denyViewModel.select(denied);
                }
                break;
            }
            case 2:
                EsiaViewModel reselectViewModel = (EsiaViewModel) host.viewModelLazy.getValue();
                // stateHolder.current is cast to ScreenState, and only a TargetScreenState carries
                // a target. Any other state makes this click do nothing.
                ScreenState state = (ScreenState) reselectViewModel.stateHolder.current;
                if (state instanceof TargetScreenState) {
                    reselectViewModel.select(((TargetScreenState) state).target);
                }
                break;
            default:
                // With no fragment manager available, this default path returns without any
                // effect.
                FragmentManager fragmentManager = ((EsiaViewModel) host.viewModelLazy.getValue())
                        .screenRefreshDispatcher.fragmentHost.fragmentManager();
                if (fragmentManager != null) {
                    fragmentManager.popBackStack();
                    break;
                }
                break;
        }
    }
}
