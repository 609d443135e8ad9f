/*
 * Shows the payment error screen on the shared purchase screen layout. The loader is hidden at
 * once, the texts are fixed, and the two buttons hand their clicks to ScreenClickListener, whose
 * kinds 4 and 5 act for this fragment.
 */
package app.payment2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.lambdas.ProducerLambda;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The purchase's payment did not go through (argument "purchaseId"): try again with another
 * method, or leave the sheet.
 */
public final class PurchaseErrorFragment extends Fragment {
    public final Lazy viewModel;

    public PurchaseErrorFragment() {
        super(R.layout.sdk_pay_fragment_purchase_screen);
        // ScreenProducer kind 5 gives the factory that builds PurchaseConfirmViewModel; the view
        // model is created on the first getValue().
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PurchaseConfirmViewModel.class), new ProducerLambda(6, new ScreenProducer(this, -1)), new ScreenProducer(this, 5));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        StatusViewHolder holder = new StatusViewHolder(view);
        // Nothing loads on this screen, so the content part is shown straight away instead of the
        // loading part.
        holder.loadingView.setVisibility(View.GONE);
        holder.contentView.setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.screenTitle)).setText(R.string.sdk_pay_purchase_error_title);
        ((TextView) view.findViewById(R.id.screenSubtitle)).setText(R.string.sdk_pay_purchase_error_subtitle);
        TextView retry = (TextView) view.findViewById(R.id.screenPrimaryButton);
        retry.setText(R.string.sdk_pay_try_again);
        retry.setOnClickListener(new ScreenClickListener(this, 4));
        // The secondary button keeps the layout's text; only its click handler is set.
        view.findViewById(R.id.screenSecondaryButton).setOnClickListener(new ScreenClickListener(this, 5));
    }
}
