package app.payment2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import app.flow.Source;
import core.Disposable;
import app.lambdas.ProducerLambda;
import app.payment.PaymentStepHandler;
import streams.StreamAdapters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Shows SbpBindingViewModel state. Views are bound in onViewCreated, and the state subscription
 * made there is cancelled in onDestroyView.
 */
public final class BindingStatusFragment extends Fragment {
    public final Lazy viewModel;
    public ImageView iconView;
    public TextView titleView;
    public TextView subtitleView;
    public ImageView logoView;
    public LinearLayout footerLayout;
    public TextView footerTitleView;
    public ImageView footerIconView;
    public Disposable collectJob;

    public BindingStatusFragment() {
        super(2131493028);
        // The two producers differ only by index. Index 1 goes in the last argument of
        // createViewModelLazy and index 0 is wrapped for the factory argument, so keep them in
        // those places.
        BindingStatusProducer ownerProducer = new BindingStatusProducer(this, 1);
        BindingStatusProducer viewModelFactory = new BindingStatusProducer(this, 0);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SbpBindingViewModel.class), new ProducerLambda(11, viewModelFactory), ownerProducer);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.iconView = (ImageView) view.findViewById(R.id.bindResultIconView);
        this.titleView = (TextView) view.findViewById(R.id.bindResultTitleTextView);
        this.subtitleView = (TextView) view.findViewById(R.id.bindResultSubtitleTextView);
        this.logoView = (ImageView) view.findViewById(R.id.bindLogoImageView);
        LinearLayout footerLayout = (LinearLayout) view.findViewById(R.id.bindCancelLayout);
        this.footerLayout = footerLayout;
        // Title and icon are looked up inside footerLayout, so both stay null when the view has no
        // bindCancelLayout.
        this.footerTitleView = footerLayout != null ? (TextView) footerLayout.findViewById(R.id.bindSbpCancelTitleTextView) : null;
        View footer = this.footerLayout;
        this.footerIconView = footer != null ? (ImageView) footer.findViewById(R.id.bindSbpCancelIconView) : null;
        // This handle is the only reference to the subscription, and onDestroyView needs it
        // to stop collection.
        this.collectJob = Source.subscribeWithDefaults(StreamAdapters.asStream(((SbpBindingViewModel) this.viewModel.getValue()).stateListener), null, new PaymentStepHandler(10, this), 3);
    }

    /**
     * Cancels the collection started in onViewCreated. The null check covers the case where
     * onViewCreated never ran.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Disposable job = this.collectJob;
        if (job != null) {
            job.dispose();
        }
    }
}
