package app.payment2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final EsiaFragment host;

    public ClickHandler2(EsiaFragment host, int i) {
        this.kind = i;
        this.host = host;
    }

    /**
     * Kind 0 grants, kind 1 denies, kind 2 re-selects the shown target, and any other kind only
     * calls Q on the fragment manager.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                EsiaViewModel value = (EsiaViewModel) host.viewModelLazy.getValue();
                // The decision is tracked before selection. The invoice id is null when no
                // purchase is loaded.
                value.analytics.trackDecision(PermissionState.GRANTED, value.analyticsType(),
                        value.purchaseInteractor.repository.state.purchase != null
                                ? value.purchaseInteractor.repository.state.purchase.invoiceId : null, value.analyticsContext);
                value.select(PermissionState.GRANTED);
                break;
            case 1: {
                EsiaViewModel value2 = (EsiaViewModel) host.viewModelLazy.getValue();
                PermissionState paymentTarget = PermissionState.DENIED;
                value2.analytics.trackDecision(paymentTarget, value2.analyticsType(),
                        value2.purchaseInteractor.repository.state.purchase != null
                                ? value2.purchaseInteractor.repository.state.purchase.invoiceId : null, value2.analyticsContext);
                PermissionState paymentTarget2 = value2.currentTarget;
                // A second deny while DENIED is current calls Q on the fragment manager instead of
                // selecting again. If there is no fragment manager, nothing happens.
                if (paymentTarget2 == paymentTarget) {
                    ScreenRefreshDispatcher screenRefreshDispatcher =
                            value2.screenRefreshDispatcher;
                    FragmentManager fragmentManager = screenRefreshDispatcher.fragmentHost.fragmentManager();
                    if (fragmentManager != null) {
                        fragmentManager.popBackStack();
                    }
                } else {
                    value2.select(paymentTarget);
                }
                break;
            }
            case 2:
                EsiaViewModel value3 = (EsiaViewModel) host.viewModelLazy.getValue();
                ScreenState state = (ScreenState) value3.stateHolder.current;
                // Any state other than TargetScreenState makes this click do nothing.
                if (state instanceof TargetScreenState) {
                    value3.select(((TargetScreenState) state).target);
                }
                break;
            default:
                FragmentManager fragmentManager2 = ((EsiaViewModel) host.viewModelLazy.getValue())
                        .screenRefreshDispatcher.fragmentHost.fragmentManager();
                // If there is no fragment manager, the click has no effect.
                if (fragmentManager2 != null) {
                    fragmentManager2.popBackStack();
                    break;
                }
                break;
        }
    }
}
