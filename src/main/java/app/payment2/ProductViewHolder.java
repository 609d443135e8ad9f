/*
 * onViewCreated looks up every view and shows the result's title and subtitle from the
 * "purchaseResult" argument. It then wires the action button and subscribes to the view model's
 * state stream. The renderer passes each product state back into showNoProduct, updateState,
 * bindProduct or bindSubscription, which only switch visibility and text on the stored views. The
 * view references and the subscription live only between onViewCreated and onDestroyView, where
 * the stream is disposed so it stops calling into views that are gone.
 */
package app.payment2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.flow.Source;
import app.lambdas.ProducerLambda;
import app.payment.BundleCompat;
import core.Disposable;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import streams.StreamAdapters;

/**
 * The result screen of a payment (argument "purchaseResult", a PaymentResult): paid, failed with
 * its error, or finished otherwise; below it the product the purchase is for (its view model's
 * state, rendered by PaymentStepHandler label 15) and the action that ends the sheet with the
 * result.
 */
public final class ProductViewHolder extends Fragment {
    /**
     * Created on first getValue, which happens in onViewCreated when the stream is subscribed.
     */
    public final Lazy viewModel;
    public TextView resultTitleView;
    public TextView resultSubtitleView;
    public View selectedView;
    public View contentView;
    public TextView subscriptionView;
    public View spinnerView;
    public TextView ribbonView;
    public ImageView iconView;
    public TextView titleView;
    public TextView descriptionView;
    public View actionView;
    public ImageView actionIcon;
    public TextView actionLabel;
    /**
     * The last state handed to updateState. It is only stored here.
     */
    public Object shownState;
    /**
     * Null outside the created-view span. onDestroyView disposes it and clears it.
     */
    public Disposable subscription;

    public ProductViewHolder() {
        // The layout is passed to the Fragment constructor, so the base class inflates it and
        // onViewCreated receives the root view.
        super(R.layout.sdk_pay_fragment_purchase_result);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PurchaseResultViewModel.class), new ProducerLambda(6, new ScreenProducer(this, -1)), new ScreenProducer(this, 4));
    }

    /** The result this screen shows; a missing one fails with IllegalArgumentException. */
    public final PaymentResult result() {
        // requireArguments throws if the fragment has no arguments. With arguments but no
        // "purchaseResult" entry, the null check below throws instead.
        PaymentResult result = (PaymentResult) BundleCompat.getSerializable(requireArguments(), "purchaseResult", PaymentResult.class);
        if (result == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return result;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.resultTitleView = (TextView) view.findViewById(R.id.resultTitle);
        this.resultSubtitleView = (TextView) view.findViewById(R.id.resultSubtitle);
        this.selectedView = view.findViewById(R.id.productSelected);
        this.contentView = view.findViewById(R.id.productContent);
        this.subscriptionView = (TextView) view.findViewById(R.id.productSubscription);
        this.spinnerView = view.findViewById(R.id.productSpinner);
        this.ribbonView = (TextView) view.findViewById(R.id.productRibbon);
        this.iconView = (ImageView) view.findViewById(R.id.productIcon);
        this.titleView = (TextView) view.findViewById(R.id.productTitle);
        this.descriptionView = (TextView) view.findViewById(R.id.productDescription);
        this.actionView = view.findViewById(R.id.resultAction);
        this.actionIcon = (ImageView) view.findViewById(R.id.resultActionIcon);
        this.actionLabel = (TextView) view.findViewById(R.id.resultActionLabel);
        // The views are bound before the result is read and the stream is subscribed, so nothing
        // renders into unset fields.
        PaymentResult result = result();
        if (result instanceof PaidPurchaseResult) {
            this.resultTitleView.setText(R.string.sdk_pay_result_success_title);
            this.resultSubtitleView.setVisibility(View.GONE);
        } else if (result instanceof FailedPurchaseResult) {
            this.resultTitleView.setText(R.string.sdk_pay_result_failure_title);
            String message = ((FailedPurchaseResult) result).error.getMessage();
            // A null message gives an empty subtitle. This branch doesn't set the subtitle's
            // visibility, so the layout's setting applies.
            this.resultSubtitleView.setText(message != null ? message : "");
        } else {
            this.resultTitleView.setText(R.string.sdk_pay_result_other_title);
            this.resultSubtitleView.setVisibility(View.GONE);
        }
        this.actionView.setOnClickListener(new ScreenClickListener(this, 6));
        // The subscription starts last. The renderer's first call may come right away and needs
        // every view already found.
        this.subscription = Source.subscribeWithDefaults(StreamAdapters.asStream(((PurchaseResultViewModel) this.viewModel.getValue()).state), null, new ScreenRenderer(this, 2), 3);
    }

    /** The product part could not be loaded: only the result and its action show. */
    public final void showNoProduct() {
        // Hides both the spinner and the product content. The result text and action above them
        // are unchanged.
        this.spinnerView.setVisibility(View.GONE);
        this.contentView.setVisibility(View.GONE);
    }

    /** The state the product part shows now (ShowProductsState once the product is bound). */
    public final void updateState(Object state) {
        this.shownState = state;
        // Only ShowProductsState hides the spinner. Any other state is stored and leaves the views
        // as they are.
        if (state instanceof ShowProductsState) {
            this.spinnerView.setVisibility(View.GONE);
        }
    }

    /** Shows offer's line under the product, or clears it. */
    public final void bindOffer(PurchaseOffer offer, boolean checked) {
        // A null offer clears the line's text but doesn't hide it. Callers set the line's
        // visibility themselves.
        this.subscriptionView.setText(offer != null ? offer.title : "");
        // This runs after the caller's own selectedView update, so checked wins. In bindProduct
        // with selected true, withOffer true and checked false, selectedView ends up GONE.
        this.selectedView.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    /** Shows the product with the method it is paid with (its payment or invoice id named by id). */
    public final void bindProduct(PaymentAction method, Object id, boolean selected, PurchaseOffer offer, boolean withOffer, boolean checked) {
        this.contentView.setVisibility(View.VISIBLE);
        this.spinnerView.setVisibility(View.GONE);
        this.selectedView.setVisibility(selected ? View.VISIBLE : View.GONE);
        this.ribbonView.setText(method != null ? method.toString() : "");
        this.ribbonView.setVisibility(method != null ? View.VISIBLE : View.GONE);
        // The offer line shows only when withOffer is set and an offer exists. When withOffer is
        // false, its text is left as before.
        this.subscriptionView.setVisibility(withOffer && offer != null ? View.VISIBLE : View.GONE);
        if (withOffer) {
            bindOffer(offer, checked);
        }
    }

    /** Shows a subscription's method; loading keeps the spinner. */
    public final void bindSubscription(PaymentAction method, boolean selected, boolean loading, PurchaseOffer offer, boolean withOffer) {
        this.contentView.setVisibility(View.VISIBLE);
        // Unlike bindProduct, the spinner stays visible while loading is true.
        this.spinnerView.setVisibility(loading ? View.VISIBLE : View.GONE);
        this.selectedView.setVisibility(selected ? View.VISIBLE : View.GONE);
        this.ribbonView.setText(method != null ? method.toString() : "");
        this.ribbonView.setVisibility(method != null ? View.VISIBLE : View.GONE);
        this.subscriptionView.setVisibility(withOffer && offer != null ? View.VISIBLE : View.GONE);
        if (withOffer) {
            // checked is always false here, so with withOffer set the selection mark is hidden
            // whatever selected says.
            bindOffer(offer, false);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Disposable subscription = this.subscription;
        // The check covers a view that was destroyed before its stream was ever subscribed.
        if (subscription != null) {
            subscription.dispose();
        }
        // Clearing the field means a later onViewCreated starts fresh, and the old subscription is
        // never disposed twice.
        this.subscription = null;
    }
}
