/*
 * Callbacks for one coupon discount request: the outer lambda handles success, and its nested
 * Failed handles errors by reaching back to the same outcome. On success the discount goes to the
 * view model, and then an analytics event is fired with the coupon's id, its condition and whether
 * it was a deselect. On failure the state captured before the request is put back and the matching
 * error is shown.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ru.rustore.sdk.pay.model.InvoiceId;

/**
 * The outcome of a coupon's discount request on the pay sheet: the answered discount goes to the
 * view model and the choice is tracked (paySheetCouponSheet.select or .deselect); a failure (Failed)
 * restores the sheet as it was and tells the user.
 */
public final class CouponRequestOutcome extends Lambda implements Function1 {
    public final PurchaseCreationViewModel viewModel;
    public final CouponUiModel coupon;
    public final boolean deselect;
    /**
     * The sheet state before the request. Failed restores it only if it is a PurchaseScreenState.
     */
    public final Object previousState;
    public final int productTypeCode;
    public final InvoiceId invoiceId;

    public CouponRequestOutcome(PurchaseCreationViewModel viewModel, CouponUiModel coupon, boolean deselect, Object previousState, int productTypeCode, InvoiceId invoiceId) {
        super(1);
        this.viewModel = viewModel;
        this.coupon = coupon;
        this.deselect = deselect;
        this.previousState = previousState;
        this.productTypeCode = productTypeCode;
        this.invoiceId = invoiceId;
    }

    @Override
    public final Object invoke(Object bonus) {
        // A value of any other type reaches the view model as null, yet it is still handed
        // unchanged to the analytics lambda.
        PaymentBonus discount = bonus instanceof PaymentBonus ? (PaymentBonus) bonus : null;
        // Applied before any analytics work, so the sheet takes the new discount first.
        this.viewModel.onDiscountApplied(discount);
        AppModule appModule = this.viewModel.appModule;
        // A fresh tracker is built for each outcome from the app module's shared parameters
        // factory and reporter.
        AnalyticsTracker tracker = new AnalyticsTracker((GeneralAnalyticsParametersFactory) appModule.generalAnalyticsParametersFactory.getValue(), (PaymentMetricsReporter) appModule.paymentMetricsReporter.getValue());
        // The last argument is 1 for a deselect and 0 for a select.
        new CouponAnalyticsLambda(new AnalyticsOwner(tracker), this.coupon.id, this.productTypeCode, this.invoiceId, this.coupon.useConditionType, this.deselect ? 1 : 0).invoke(bonus);
        return Unit.INSTANCE;
    }

    /** The request failed. */
    public static final class Failed extends Lambda implements Function1 {
        public final CouponRequestOutcome outcome;

        public Failed(CouponRequestOutcome outcome) {
            super(1);
            this.outcome = outcome;
        }

        @Override
        public final Object invoke(Object error) {
            CouponRequestOutcome outcome = this.outcome;
            if (outcome.previousState instanceof PurchaseScreenState) {
                // Restoring first means the error is shown over the sheet as it stood before the
                // request.
                outcome.viewModel.stateStore.update(outcome.previousState);
            }
            // The error follows the attempted action: removing a coupon gives CouponUnselectError,
            // choosing one gives CouponSelectionError.
            outcome.viewModel.showDiscountError(outcome.deselect ? CouponUnselectError.INSTANCE : CouponSelectionError.INSTANCE);
            return Unit.INSTANCE;
        }
    }
}
