/*
 * Shows one purchase's details on the shared purchase screen layout. onViewCreated binds the views
 * and buttons and subscribes ScreenRenderer kind 0 to the view model's state. render fills the
 * texts from the body the view model stored and lets PaymentStepHandler 19 switch between the
 * loading, content and error parts. The subscription lives until onDestroyView disposes it.
 */
package app.payment2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.json.JSONObject;

import app.flow.Source;
import app.lambdas.ProducerLambda;
import app.payment.PaymentStepHandler;
import core.Disposable;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import streams.StreamAdapters;

/**
 * The purchase's details (argument "purchaseId"), opened from the pay sheet: its product, amount
 * and status as the backend has them, with back; the error part retries the load.
 */
public final class PurchaseInfoFragment extends Fragment {
    public final Lazy viewModel;
    public StatusViewHolder holder;
    public TextView titleView;
    public TextView subtitleView;
    public Disposable subscription;

    public PurchaseInfoFragment() {
        super(R.layout.sdk_pay_fragment_purchase_screen);
        // ScreenProducer kind 2 gives the factory for PurchaseDetailsViewModel, and the view model
        // is made on the first getValue().
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PurchaseDetailsViewModel.class), new ProducerLambda(6, new ScreenProducer(this, -1)), new ScreenProducer(this, 2));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.holder = new StatusViewHolder(view);
        this.titleView = (TextView) view.findViewById(R.id.screenTitle);
        this.subtitleView = (TextView) view.findViewById(R.id.screenSubtitle);
        TextView back = (TextView) view.findViewById(R.id.screenPrimaryButton);
        back.setText(R.string.sdk_pay_purchase_info_back);
        back.setOnClickListener(new ScreenClickListener(this, 2));
        // The screen has only one action, so the secondary button is hidden.
        view.findViewById(R.id.screenSecondaryButton).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.screenErrorText)).setText(R.string.sdk_pay_purchase_info_error);
        // Retry is wired on the error part, and ScreenClickListener kind 3 acts for it.
        view.findViewById(R.id.screenRetryButton).setOnClickListener(new ScreenClickListener(this, 3));
        PurchaseDetailsViewModel model = (PurchaseDetailsViewModel) this.viewModel.getValue();
        // Subscribed last, after every view that render writes to is bound.
        this.subscription = Source.subscribeWithDefaults(StreamAdapters.asStream(model.state), null, new ScreenRenderer(this, 0), 3);
    }

    /** Fills in the loaded purchase, then shows the part the state names (PaymentStepHandler label 19). */
    public final void render(Object state) {
        JSONObject purchase = ((PurchaseDetailsViewModel) this.viewModel.getValue()).purchase;
        // Before the first load the body is null and the texts stay as the layout has them. A
        // missing key shows as an empty string; for example, no amountLabel fills that slot with
        // "".
        if (purchase != null) {
            this.titleView.setText(getString(R.string.sdk_pay_purchase_info_title, purchase.optString("productId", "")));
            this.subtitleView.setText(getString(R.string.sdk_pay_purchase_info_subtitle, purchase.optString("amountLabel", ""), purchase.optString("purchaseStatus", "")));
        }
        // The part switch runs on every state, including states with no body, such as loading or
        // error.
        new PaymentStepHandler(19, this.holder).invoke(state);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Disposable subscription = this.subscription;
        // Disposed with the view so the state no longer reaches a destroyed layout.
        if (subscription != null) {
            subscription.dispose();
        }
        this.subscription = null;
    }
}
