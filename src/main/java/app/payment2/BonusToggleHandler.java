/*
 * A bonus switch change leaves by one of two paths. The static helpers rebuild the screen state
 * locally, and requestBonuses asks the backend and reports through callbacks. The helpers touch
 * three loaded screen states only; any other state passes through unchanged. requestBonuses pairs
 * a failure handler with an Applied wrapper in one subscriber and subscribes it to the discount
 * request after handing that request to StreamAdapters.observeOn with the main scheduler.
 */
package app.payment2;

import app.flow.ForwardingSubscriber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import scheduler.SchedulerProvider;
import streams.StreamAdapters;

/**
 * The pay sheet's bonus switch (ReferenceHandler case 26 decides what a change does). A tier offer
 * switches on locally (applyState with toggledState); other changes ask the backend for the
 * discount with the bonus operation BonusOperationResolver gives (requestBonuses): its answer goes
 * to onApplied, a failure restores the state before the change and reports BonusesSelectionError or
 * BonusesUnselectError (PaySheetDiscountErrorHandler).
 */
public final class BonusToggleHandler {
    public final BonusOperationResolver resolver;
    /**
     * The source that requestBonuses sends its discount request to.
     */
    public final CachedProductRepository repository;
    /**
     * Passed on only to PaySheetDiscountErrorHandler in requestBonuses.
     */
    public final PaySheetInteractor analytics;

    public BonusToggleHandler(BonusOperationResolver resolver, CachedProductRepository repository, PaySheetInteractor analytics) {
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.resolver = resolver;
        this.repository = repository;
        this.analytics = analytics;
    }

    /** The state with bonusState as its bonus offer goes to onState; onApplied learns nothing was asked. */
    public static final void applyState(Object state, BonusState bonusState, Function1 onState, Function1 onApplied) {
        // Starts as the input, so a state of any other type reaches onState unchanged.
        Object updated = state;
        if (state instanceof ProductLoadedState2) {
            // A ProductLoadedState2 is copied with bonusState as its offer rather than changed in
            // place; the subscription and purchase states below get the same treatment through
            // their own copy signatures.
            updated = ProductLoadedState2.copy((ProductLoadedState2) state, null, null, bonusState, null, null, null, 4091);
        } else if (state instanceof SubscriptionLoadedState) {
            updated = SubscriptionLoadedState.copy((SubscriptionLoadedState) state, null, null, bonusState, null, false, null, 4091);
        } else if (state instanceof PurchaseLoadedState) {
            updated = PurchaseLoadedState.copy((PurchaseLoadedState) state, null, null, bonusState, null, null, 251);
        }
        // onState always gets the state before onApplied is told null, so listeners see the new
        // offer first.
        onState.invoke(updated);
        onApplied.invoke(null);
    }

    /** A tier offer with its switch the other way; other offers as they are. */
    public static final BonusState toggledState(BonusState state) {
        // Each tier keeps its accumulateAmount and highlightReason and flips withdrawChecked; e.g.
        // a MaxDiscount with withdrawChecked false becomes a new MaxDiscount with true.
        Object offer = state;
        if (offer instanceof NoBonuses) {
            NoBonuses tier = (NoBonuses) offer;
            return new NoBonuses(tier.accumulateAmount, !tier.withdrawChecked, tier.highlightReason);
        }
        if (offer instanceof MaxDiscount) {
            MaxDiscount tier = (MaxDiscount) offer;
            return new MaxDiscount(tier.accumulateAmount, !tier.withdrawChecked, tier.highlightReason);
        }
        if (offer instanceof MinDiscount) {
            MinDiscount tier = (MinDiscount) offer;
            return new MinDiscount(tier.accumulateAmount, !tier.withdrawChecked, tier.highlightReason);
        }
        // Non-tier offers come back as the same object, so toggling them changes nothing.
        return state;
    }

    /**
     * operation is the code BonusOperationResolver gives. previousState supplies the coupons
     * already selected and is handed to the error handler along with checked, productType and both
     * ids.
     */
    public final void requestBonuses(PurchaseId purchaseId, InvoiceId invoiceId, int productType, int operation, PaymentExtras paymentInfo, PurchaseScreenState previousState, boolean checked, Function1 onState, Function1 onError, Function1 onApplied) {
        // Only purchaseId is checked for null; the other arguments pass through as given.
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        PaySheetDiscountErrorHandler failed = new PaySheetDiscountErrorHandler(onState, previousState, this.analytics, checked, productType, invoiceId, purchaseId, onError);
        // The failure handler is the first argument of the subscriber and Applied the second.
        ForwardingSubscriber subscriber = new ForwardingSubscriber(failed, new Applied(onApplied));
        // The request is built from the repository, purchaseId, the coupon ids selected in
        // previousState and operation, then goes through observeOn with the main scheduler before
        // the subscriber is attached.
        StreamAdapters.observeOn(DiscountRequests.request(this.repository, purchaseId, DiscountRequests.selectedCouponIds(previousState), operation), SchedulerProvider.main()).subscribe(subscriber);
    }

    /** Hands the answered discount on. */
    public static final class Applied extends Lambda implements Function1 {
        public final Function1 onApplied;

        public Applied(Function1 onApplied) {
            // Arity 1: the function takes one argument, the answered bonus.
            super(1);
            this.onApplied = onApplied;
        }

        @Override
        public final Object invoke(Object bonus) {
            this.onApplied.invoke(bonus);
            // Returns Unit because a Kotlin function with no result still has to return it.
            return Unit.INSTANCE;
        }
    }
}
