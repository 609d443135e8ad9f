/*
 * Binds the status screen's view to PurchaseStatusViewModel. onViewCreated sets the fixed texts
 * and button listeners, then subscribes a StatusViewHolder to the view model's state.
 * onDestroyView disposes that subscription. The check again and retry buttons share listener kind
 * 0, and the close button uses kind 1.
 */
package app.payment2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.flow.Source;
import app.lambdas.ProducerLambda;
import app.payment.PaymentStepHandler;
import core.Disposable;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import streams.StreamAdapters;

/**
 * The purchase's status after a payment left the sheet (argument "purchaseId"): progress while
 * the backend is asked, then "waiting" with check again and close, or the error with retry. A
 * paid purchase goes on to the result screen.
 */
public final class PurchaseStatusFragment extends Fragment {
    /**
     * Built on first getValue by createViewModelLazy with the two ScreenProducer lambdas;
     * onViewCreated is the first place that reads it.
     */
    public final Lazy viewModel;
    public StatusViewHolder holder;
    public Disposable subscription;

    public PurchaseStatusFragment() {
        super(R.layout.sdk_pay_fragment_purchase_screen);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PurchaseStatusViewModel.class), new ProducerLambda(6, new ScreenProducer(this, -1)), new ScreenProducer(this, 3));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A new holder is made for each view, and the state subscription writes into it.
        this.holder = new StatusViewHolder(view);
        ((TextView) view.findViewById(R.id.screenTitle)).setText(R.string.sdk_pay_status_waiting_title);
        ((TextView) view.findViewById(R.id.screenSubtitle)).setText(R.string.sdk_pay_status_waiting_subtitle);
        TextView check = (TextView) view.findViewById(R.id.screenPrimaryButton);
        check.setText(R.string.sdk_pay_status_check_again);
        // Check again uses the same listener kind as retry below, so both buttons run the same
        // reload.
        check.setOnClickListener(new ScreenClickListener(this, 0));
        view.findViewById(R.id.screenSecondaryButton).setOnClickListener(new ScreenClickListener(this, 1));
        ((TextView) view.findViewById(R.id.screenErrorText)).setText(R.string.sdk_pay_status_error);
        view.findViewById(R.id.screenRetryButton).setOnClickListener(new ScreenClickListener(this, 0));
        // State updates reach the holder through PaymentStepHandler case 19; the disposable is
        // kept for onDestroyView.
        this.subscription = Source.subscribeWithDefaults(StreamAdapters.asStream(((PurchaseStatusViewModel) this.viewModel.getValue()).state), null, new PaymentStepHandler(19, this.holder), 3);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Disposing here stops state updates from touching views that are gone, and the nulled
        // field makes a second destroy do nothing.
        Disposable subscription = this.subscription;
        if (subscription != null) {
            subscription.dispose();
        }
        this.subscription = null;
    }
}
