/*
 * Shows the card-keeping consent screen and draws it from EsiaViewModel's state. Factory makes the
 * view model from the fragment's arguments the first time it is needed, and the fragment's
 * ViewModelStore keeps it, so it outlives view rebuilds. onViewCreated finds the views, wires each
 * button to a ClickHandler2 kind and subscribes Render to the view model's state; onDestroyView
 * disposes that subscription. render maps a TargetScreenState onto the views: progress while
 * saving, retry and a failure message when failed, and grant and deny only when neither is set.
 */
package app.payment2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.io.Serializable;

import app.flow.Source;
import core.Disposable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.rustore.sdk.pay.model.PurchaseId;
import streams.StreamAdapters;

/**
 * The consent screen: may the payment service provider keep the user's cards? Grant and deny
 * (ClickHandler2 kinds 0 and 1) are tracked and sent; after a failed send, retry (kind 2) sends the
 * shown choice again; close (kind 3) goes back to the pay sheet. Arguments: "purchaseId" and
 * "consentStatus" (the PermissionState the sheet has).
 */
public final class EsiaFragment extends Fragment {
    /**
     * Resolved on the first getValue; for this store the provider then returns the same
     * EsiaViewModel on later calls, including after the view is rebuilt.
     */
    public final Lazy viewModelLazy;
    public TextView messageView;
    public View grantButton;
    public View denyButton;
    public View retryButton;
    public View closeButton;
    public View progressView;
    public Disposable subscription;

    public EsiaFragment() {
        // Fragment inflates the layout id passed to super as its view, so onViewCreated finds the
        // consent views in it.
        super(R.layout.sdk_pay_fragment_consent);
        this.viewModelLazy = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                ViewModelStore store = getViewModelStore();
                return new ViewModelProvider(store, new Factory(EsiaFragment.this)).get(EsiaViewModel.class);
            }
        });
    }

    /**
     * Arguments travel in a Bundle so they survive the fragment being recreated; purchaseId may be
     * null, consentStatus may not.
     */
    public static final EsiaFragment newInstance(PurchaseId purchaseId, PermissionState consentStatus) {
        Intrinsics.checkNotNullParameter(consentStatus, "consentStatus");
        EsiaFragment fragment = new EsiaFragment();
        // Both values are stored as Serializable; Factory reads them back under the same keys.
        fragment.setArguments(BundleKt.bundleOf(new Pair("purchaseId", purchaseId), new Pair("consentStatus", consentStatus)));
        return fragment;
    }

    /** Opens the consent screen over the pay sheet. */
    public static final void open(PaymentNavigator navigator, PurchaseId purchaseId, PermissionState consentStatus) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        EsiaFragment fragment = newInstance(purchaseId, consentStatus);
        navigator.replaceScreen(fragment, new app.payment.PaymentTask(navigator, 13, fragment));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.messageView = view.findViewById(R.id.consentMessage);
        this.grantButton = view.findViewById(R.id.consentGrant);
        this.denyButton = view.findViewById(R.id.consentDeny);
        this.retryButton = view.findViewById(R.id.consentRetry);
        this.closeButton = view.findViewById(R.id.consentClose);
        this.progressView = view.findViewById(R.id.consentProgress);
        // Each view is null-checked because findViewById returns null when the layout has no such
        // id; a button the layout lacks is then left unwired.
        if (this.grantButton != null) {
            // The int tells ClickHandler2 which action to trigger: 0 grant, 1 deny, 2 retry, 3
            // close.
            this.grantButton.setOnClickListener(new ClickHandler2(this, 0));
        }
        if (this.denyButton != null) {
            this.denyButton.setOnClickListener(new ClickHandler2(this, 1));
        }
        if (this.retryButton != null) {
            this.retryButton.setOnClickListener(new ClickHandler2(this, 2));
        }
        if (this.closeButton != null) {
            this.closeButton.setOnClickListener(new ClickHandler2(this, 3));
        }
        // Reading the lazy here creates the view model when the view is first created.
        EsiaViewModel model = (EsiaViewModel) this.viewModelLazy.getValue();
        // Render receives every state the holder emits; the subscription is kept so onDestroyView
        // can stop it and no update reaches a destroyed view.
        this.subscription = Source.subscribeWithDefaults(StreamAdapters.asStream(model.stateHolder), null, new Render(this), 3);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Null when onViewCreated never reached the subscribe step.
        if (this.subscription != null) {
            this.subscription.dispose();
        }
    }

    public final void render(TargetScreenState state) {
        if (this.messageView != null) {
            // The text is set again for every state, so a later state that is not failed brings
            // back the normal question.
            this.messageView.setText(state.failed ? R.string.sdk_pay_consent_failed : R.string.sdk_pay_consent_message);
        }
        if (this.progressView != null) {
            this.progressView.setVisibility(state.saving ? View.VISIBLE : View.GONE);
        }
        if (this.retryButton != null) {
            this.retryButton.setVisibility(state.failed ? View.VISIBLE : View.GONE);
        }
        // Grant and deny show only when the screen is idle. For example, saving=true hides them
        // and shows progress, and failed=true hides them and shows retry; hiding them while saving
        // keeps a second choice from being tapped during a send.
        boolean choosing = !state.saving && !state.failed;
        if (this.grantButton != null) {
            this.grantButton.setVisibility(choosing ? View.VISIBLE : View.GONE);
        }
        if (this.denyButton != null) {
            this.denyButton.setVisibility(choosing ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Adapts the stream callback to render and ignores values of any other type.
     */
    public static final class Render extends Lambda implements Function1 {
        public final EsiaFragment fragment;

        public Render(EsiaFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object state) {
            // getView() is null once the view is destroyed, so a late state is dropped instead of
            // touching stale views.
            if (state instanceof TargetScreenState && this.fragment.getView() != null) {
                this.fragment.render((TargetScreenState) state);
            }
            return Unit.INSTANCE;
        }
    }

    /** Makes the EsiaViewModel for the fragment's arguments. */
    public static final class Factory implements ViewModelProvider.Factory {
        public final EsiaFragment fragment;

        public Factory(EsiaFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final <T extends ViewModel> T create(Class<T> modelClass) {
            // requireArguments throws when the fragment was built without newInstance's Bundle.
            Bundle arguments = this.fragment.requireArguments();
            // On Android 13 (TIRAMISU) and later the typed getSerializable is used; older versions
            // have only the untyped one.
            Serializable purchaseId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? arguments.getSerializable("purchaseId", PurchaseId.class) : arguments.getSerializable("purchaseId");
            Serializable status = arguments.getSerializable("consentStatus");
            // A missing or wrong-typed status falls back to PermissionState.NONE, so the view
            // model always gets a non-null consent.
            PermissionState consent = status instanceof PermissionState ? (PermissionState) status : PermissionState.NONE;
            // A missing or wrong-typed purchaseId becomes null, which EsiaViewModel accepts.
            return (T) new EsiaViewModel(purchaseId instanceof PurchaseId ? (PurchaseId) purchaseId : null, consent);
        }
    }
}
