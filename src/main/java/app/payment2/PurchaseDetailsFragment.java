/*
 * Shows the ERIP payment screen and opens its payment page. onViewCreated binds the views and
 * subscribes StateDispatcher to the view model's state. When the container exists, it also
 * subscribes ScreenRenderer kind 1 to the SBP binding repository's events on the main scheduler.
 * Both subscriptions last until onDestroyView disposes them, and pageLookups counts page lookups
 * across all events for the fragment's life.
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
import core.Disposable;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import ru.rustore.sdk.pay.model.Url;
import scheduler.SchedulerProvider;
import streams.StreamAdapters;

/**
 * The ERIP payment's screen (argument "purchaseId"): the purchase's product, type and offer
 * (StateDispatcher case 6 renders EripPaymentViewModel's state). Once the payment is created
 * (EripStartEvent) its page opens in the sheet.
 */
public final class PurchaseDetailsFragment extends Fragment {
    public final Lazy viewModel;
    public View brandingView;
    public ImageView iconView;
    public TextView titleView;
    public TextView typeView;
    public View offerContainer;
    public ImageView offerImageView;
    public TextView offerTitleView;
    public Disposable subscription;
    public Disposable events;
    public int pageLookups;

    public PurchaseDetailsFragment() {
        super(R.layout.sdk_pay_fragment_purchase_details);
        // The store comes from ScreenProducer(this, -1) wrapped in ProducerLambda, and the factory
        // from ScreenProducer(this, 0); the view model is made on the first getValue().
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EripPaymentViewModel.class), new ProducerLambda(6, new ScreenProducer(this, -1)), new ScreenProducer(this, 0));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.brandingView = view.findViewById(R.id.detailsBrandingView);
        this.iconView = (ImageView) view.findViewById(R.id.detailsIconView);
        this.titleView = (TextView) view.findViewById(R.id.detailsTitleView);
        this.typeView = (TextView) view.findViewById(R.id.detailsTypeView);
        this.offerContainer = view.findViewById(R.id.detailsOfferContainer);
        this.offerImageView = (ImageView) view.findViewById(R.id.detailsOfferImageView);
        this.offerTitleView = (TextView) view.findViewById(R.id.detailsOfferTitleView);
        // With no container, no events are subscribed and the page is never opened from here,
        // while the state still renders.
        AppModule appModule = AppModule.instance;
        if (appModule != null) {
            SbpBindingRepository screenEvents = (SbpBindingRepository) appModule.sbpBindingRepository.getValue();
            // Events are delivered on the main scheduler so that their handler runs where views
            // may be touched.
            this.events = Source.subscribeWithDefaults(Source.deliverOn(StreamAdapters.asStream(screenEvents.events), SchedulerProvider.main()), null, new ScreenRenderer(this, 1), 3);
        }
        this.subscription = Source.subscribeWithDefaults(StreamAdapters.asStream(((EripPaymentViewModel) this.viewModel.getValue()).stateFlow), null, new StateDispatcher(6, this), 3);
    }

    /**
     * The ERIP payment was created: its page (PaymentLinkStore.store) opens, unless the screen has
     * no purchase (NoPurchase: the flow already ended with its failure's result, which the page
     * must not cover). The event comes just before the page is stored, so a missing page is looked
     * for again shortly.
     */
    public final void onEvent(Object event) {
        AppModule appModule = AppModule.instance;
        // Any other event, a missing container or a state other than ErripPurchase ends the call
        // with nothing opened.
        if (!(event instanceof EripStartEvent) || appModule == null
                || !(((EripPaymentViewModel) this.viewModel.getValue()).stateHolder.current instanceof ErripPurchase)) {
            return;
        }
        String url = ((PaymentLinkStore) appModule.paymentLinkStore.getValue()).store.url;
        View view = getView();
        // A null url means the page is not stored yet. The event is posted again after 50 ms, up
        // to 20 times (pageLookups 0 to 19 pass), about one second in all. The count is kept for
        // the fragment's life, and with no view nothing is retried.
        if (url != null) {
            ((PaymentNavigatorHolder) appModule.navigatorHolder.getValue()).navigator.showPaymentLink(new Url(url));
        } else if (view != null && this.pageLookups++ < 20) {
            // The retry re-enters onEvent, so the event and state checks run again before each
            // lookup.
            view.postDelayed(() -> onEvent(event), 50L);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Both streams are disposed with the view so that neither reaches the views of a destroyed
        // layout; nulling the fields lets a later onViewCreated store fresh ones.
        Disposable subscription = this.subscription;
        if (subscription != null) {
            subscription.dispose();
        }
        Disposable events = this.events;
        if (events != null) {
            events.dispose();
        }
        this.subscription = null;
        this.events = null;
    }
}
