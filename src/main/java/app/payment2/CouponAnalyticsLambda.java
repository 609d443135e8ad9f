/*
 * One-argument callback that reports a coupon-sheet analytics event: kind 0 sends the select event
 * and every other kind sends the deselect event. Both branches build the same parameter map, in
 * this order: the tracker's general parameters, the coupon id, the coupon type derived from the
 * use-condition type, then payment parameters from the product-type label and the invoice id. The
 * PaymentBonus argument is only checked for null, and none of its content goes into the event.
 */
package app.payment2;

import kotlin.collections.builders.MapBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import ru.rustore.sdk.pay.model.InvoiceId;
import app.util.StringUtils;

public final class CouponAnalyticsLambda extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke. 0 means select; any other value, including an unexpected one,
     * means deselect.
     */
    public final int kind;
    public final AnalyticsOwner owner;
    public final String couponId;
    public final int analyticsProductType;
    public final InvoiceId invoiceId;
    public final int couponUseConditionType;

    public CouponAnalyticsLambda(AnalyticsOwner analyticsOwner, String couponId, int analyticsProductType, InvoiceId invoiceId, int couponUseConditionType, int kind) {
        this.kind = kind;
        this.owner = analyticsOwner;
        this.couponId = couponId;
        this.analyticsProductType = analyticsProductType;
        this.invoiceId = invoiceId;
        this.couponUseConditionType = couponUseConditionType;
        // Arity 1 matches the single PaymentBonus argument that invoke takes.
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                PaymentBonus it = (PaymentBonus) value;
                Intrinsics.checkNotNullParameter(it, "it");
                String eventName = "paySheetCouponSheet.select";
                AnalyticsTracker tracker = owner.tracker;
                int productType = analyticsProductType;
                int conditionType = this.couponUseConditionType;
                // Fails with NullPointerException when the owner has no tracker, before any
                // parameter is built or sent.
                Objects.requireNonNull(tracker);
                StringUtils.checkIntParam("analyticsProductType", productType);
                StringUtils.checkIntParam("couponUseConditionType", conditionType);
                MapBuilder params = new MapBuilder();
                // General parameters go in first, so the coupon and payment keys written after
                // them replace any general entry with the same key.
                params.putAll(tracker.generalAnalyticsParametersFactory.provide());
                params.put("id_coupon", couponId);
                params.put("coupon_type", ProductTypeMapper.toCouponType(conditionType));
                JsonHelper.putPaymentParams(params, app.text.StringUtils.toLabel(productType), invoiceId);
                // The built map is sent under the event name, and the callback returns Unit.
                tracker.analyticsSender.sendEvent(eventName, params.build());
                return Unit.INSTANCE;
            }
            // Same steps as the select branch except for the event name, so any change to the
            // parameters has to be made in both branches.
            default: {
                PaymentBonus it = (PaymentBonus) value;
                Intrinsics.checkNotNullParameter(it, "it");
                String eventName = "paySheetCouponSheet.deselect";
                AnalyticsTracker tracker = owner.tracker;
                int productType = analyticsProductType;
                int conditionType = this.couponUseConditionType;
                Objects.requireNonNull(tracker);
                StringUtils.checkIntParam("analyticsProductType", productType);
                StringUtils.checkIntParam("couponUseConditionType", conditionType);
                MapBuilder params = new MapBuilder();
                params.putAll(tracker.generalAnalyticsParametersFactory.provide());
                params.put("id_coupon", couponId);
                params.put("coupon_type", ProductTypeMapper.toCouponType(conditionType));
                JsonHelper.putPaymentParams(params, app.text.StringUtils.toLabel(productType), invoiceId);
                tracker.analyticsSender.sendEvent(eventName, params.build());
                return Unit.INSTANCE;
            }
        }
    }
}
