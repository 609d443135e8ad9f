/*
 * Fragment that lists payment methods for a purchase, backed by a PaySheetViewModel that is
 * created lazily through a factory built from the fragment's purchaseId argument. onViewCreated
 * fills in the title and footer text and attaches a list adapter whose two callbacks call the view
 * model's purchaseWithNewCard and selectPaymentMethod. It then sets click listeners on the logo,
 * the pay button and the coupon, bonus and loyalty containers, and subscribes to the view model's
 * state so that each emission reaches a PaymentStepHandler. Every view field may stay null when
 * the layout lacks that view, so each use is null-guarded.
 */
package app.payment2;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import streams.StreamAdapters;
import app.flow.Source;
import core.Disposable;
import app.payment.PaymentStepHandler;
import app.lambdas.ProducerLambda;

/**
 * Payment method sheet. Views are looked up in onViewCreated, and onDestroyView drops the adapter
 * and state subscription.
 */
public final class PaymentMethodsFragment extends Fragment {
    /**
     * Resolved on the first getValue. The owner producer returns this fragment, so the view model
     * is scoped to it. The factory reads the purchaseId argument, so the view model can't be
     * created before the arguments are set.
     */
    public final Lazy viewModel;
    public ImageView logo;
    public TextView titleView;
    public RecyclerView methodsList;
    public TextView footerLabel;
    public TextView couponsLabel;
    public TextView bonusesLabel;
    public TextView loyaltyLabel;
    public LinearLayout container;
    public FrameLayout discountContainer;
    public Button payButton;
    public FrameLayout couponsContainer;
    public FrameLayout bonusesContainer;
    public FrameLayout loyaltyContainer;
    public LinearLayout footerContainer;
    public View footerView;
    public ListAdapterHolder adapter;
    /**
     * Holds the state subscription opened in onViewCreated and disposed in onDestroyView.
     */
    public Disposable subscription;

    public PaymentMethodsFragment() {
        // The layout id goes to Fragment's constructor, so the default onCreateView inflates it.
        super(2131493014);
        ProductSheetLambda factoryProducer = new ProductSheetLambda(this, 1); // ViewModelFactory
        ProductSheetLambda ownerProducer = new ProductSheetLambda(this, 0); // this fragment
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(PaySheetViewModel.class),
                new ProducerLambda(6, ownerProducer),
                factoryProducer
        );
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.container = view.findViewById(2131296674);
        this.logo = view.findViewById(2131296742);
        this.titleView = view.findViewById(2131296743);
        this.methodsList = view.findViewById(2131296671);
        this.discountContainer = view.findViewById(2131296608);
        this.payButton = view.findViewById(2131296701);
        FrameLayout couponsContainer = view.findViewById(2131296721);
        this.couponsContainer = couponsContainer;
        // Each label is looked up inside its container, so a missing container leaves the label
        // null instead of throwing.
        this.couponsLabel = couponsContainer != null ? couponsContainer.findViewById(2131296722) : null;
        FrameLayout bonusesContainer = view.findViewById(2131296713);
        this.bonusesContainer = bonusesContainer;
        this.bonusesLabel = bonusesContainer != null ? bonusesContainer.findViewById(2131296714) : null;
        FrameLayout loyaltyContainer = view.findViewById(2131296656);
        this.loyaltyContainer = loyaltyContainer;
        this.loyaltyLabel = loyaltyContainer != null ? loyaltyContainer.findViewById(2131296657) : null;
        this.footerContainer = view.findViewById(2131296673);
        this.footerView = view.findViewById(2131296734);
        // The footer label is found inside footerView, with the same null fallback as the labels
        // above.
        this.footerLabel = footerView != null ? footerView.findViewById(2131296735) : null;
        TextView titleView = this.titleView;
        if (titleView != null) {
            titleView.setText(getString(2131755243));
        }
        TextView footerLabel = this.footerLabel;
        if (footerLabel != null) {
            footerLabel.setText(getString(2131755262));
        }

        Lazy viewModel = this.viewModel;
        // Both references call into the same view model instance. The first takes no arguments
        // (new-card purchase); the second takes the chosen PaymentMethod.
        ListAdapterHolder adapter = this.adapter = new ListAdapterHolder(
                new ViewModelReference(
                        0,
                        (PaySheetViewModel) viewModel.getValue(),
                        PaymentViewModel.class,
                        "purchaseWithNewCard",
                        "purchaseWithNewCard()V",
                        0,
                        0,
                        0
                ),
                new ReferenceHandler(
                        1,
                        (PaySheetViewModel) viewModel.getValue(),
                        PaymentViewModel.class,
                        "selectPaymentMethod",
                        "selectPaymentMethod(Lru/rustore/sdk/pay/internal/payment/method/domain/PaymentMethod;)V",
                        0,
                        0,
                        5
                )
        );
        RecyclerView methodsList = this.methodsList;
        if (methodsList != null) {
            methodsList.setAdapter(adapter);
        }
        // All five listeners share one class and are told apart by index: 0 logo, 1 pay button, 2
        // coupons, 3 bonuses, 4 loyalty.
        View logoView = logo;
        if (logoView != null) {
            logoView.setOnClickListener(new PaymentClickListener(this, 0));
        }
        View payButton = this.payButton;
        if (payButton != null) {
            payButton.setOnClickListener(new PaymentClickListener(this, 1));
        }
        View couponsView = this.couponsContainer;
        if (couponsView != null) {
            couponsView.setOnClickListener(new PaymentClickListener(this, 2));
        }
        View bonusesView = this.bonusesContainer;
        if (bonusesView != null) {
            bonusesView.setOnClickListener(new PaymentClickListener(this, 3));
        }
        View loyaltyView = this.loyaltyContainer;
        if (loyaltyView != null) {
            loyaltyView.setOnClickListener(new PaymentClickListener(this, 4));
        }
        // Each state emission goes to PaymentStepHandler kind 7, which is bound to this fragment.
        // The Disposable is kept so that onDestroyView can stop updates to views that no longer
        // exist.
        this.subscription = Source.subscribeWithDefaults(StreamAdapters.asStream(((PaySheetViewModel) this.viewModel.getValue()).state), null, new PaymentStepHandler(7, this), 3);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.adapter = null;
        Disposable subscription = this.subscription;
        if (subscription != null) {
            // The field isn't cleared after dispose; the next onViewCreated overwrites it with a
            // new subscription.
            subscription.dispose();
        }
    }
}
