/*
 * Builds the pay sheet's analytics events: params assembles the shared map and each log method
 * adds its own keys before handing the built map to the tracker. Keys are put in order, so later
 * values replace earlier ones of the same name: common parameters first, then the payment
 * parameters, then purchaseId, then the event's own keys.
 */
package app.payment2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * The pay sheet's analytics (the methods list, the product and subscription sheet, the phone form
 * and the discount errors): paramsProvider gives the common parameters, tracker sends. Every event carries the product type code ("rustore_payment"; 3 is an
 * application purchase), the invoice and purchase ids.
 */
public final class PaymentStateHolder {
    public final GeneralAnalyticsParametersFactory paramsProvider;
    public final PaymentSheetModel tracker;

    public PaymentStateHolder(GeneralAnalyticsParametersFactory paramsProvider, PaymentSheetModel tracker) {
        Intrinsics.checkNotNullParameter(paramsProvider, "paramsProvider");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.paramsProvider = paramsProvider;
        this.tracker = tracker;
    }

    /**
     * A fresh MapBuilder per call, so events never share a map.
     */
    public final MapBuilder params(int productTypeCode, InvoiceId invoiceId, PurchaseId purchaseId) {
        MapBuilder params = new MapBuilder();
        params.putAll(this.paramsProvider.provide());
        // A product type code of 0 is passed on as null and any other as its decimal string, so 5
        // becomes "5".
        JsonHelper.putPaymentParams(params, productTypeCode != 0 ? String.valueOf(productTypeCode) : null, invoiceId);
        // purchaseId is added only when known, so events without one carry no such key.
        if (purchaseId != null) {
            params.put("purchaseId", purchaseId.getValue());
        }
        return params;
    }

    /** PaySheetPaymentMethodSelect with the chosen method's type. */
    public final void logMethodSelected(int productTypeCode, InvoiceId invoiceId, PurchaseId purchaseId, PaymentAction method) {
        MapBuilder params = params(productTypeCode, invoiceId, purchaseId);
        // A null method is logged as "UNKNOWN" instead of being skipped.
        params.put("method_type", method != null ? ProductTypeMapper.methodTypeOf(method) : "UNKNOWN");
        Map built = params.build();
        this.tracker.track("PaySheetPaymentMethodSelect", built);
    }

    /** PaySheetPayClick with the chosen method's type and the user's bonus count. */
    public final void logPayClick(int productTypeCode, InvoiceId invoiceId, PurchaseId purchaseId, PaymentAction method, int bonusCount) {
        MapBuilder params = params(productTypeCode, invoiceId, purchaseId);
        params.put("method_type", method != null ? ProductTypeMapper.methodTypeOf(method) : "UNKNOWN");
        // The count is sent as a string, so 120 goes out as "120".
        params.put("bonuses_count", String.valueOf(bonusCount));
        Map built = params.build();
        this.tracker.track("PaySheetPayClick", built);
    }

    /** PaySheetShown with the listed methods' types, the bonus program's name and the bonus count. */
    public final void logPaySheetShown(String bonusProgram, int productTypeCode, InvoiceId invoiceId, PurchaseId purchaseId, List methods, int bonusCount) {
        MapBuilder params = params(productTypeCode, invoiceId, purchaseId);
        ArrayList types = new ArrayList();
        // A null list and entries that are not a PaymentAction are skipped; two methods give their
        // types joined by a comma with no spaces.
        if (methods != null) {
            for (Object method : methods) {
                if (method instanceof PaymentAction) {
                    types.add(ProductTypeMapper.methodTypeOf((PaymentAction) method));
                }
            }
        }
        params.put("methods", android.text.TextUtils.join(",", types));
        // loyalty_program is added only when there is a bonus program.
        if (bonusProgram != null) {
            params.put("loyalty_program", bonusProgram);
        }
        params.put("bonuses_count", String.valueOf(bonusCount));
        Map built = params.build();
        this.tracker.track("PaySheetShown", built);
    }

    /** Any other pay sheet event with the common parameters and these ids. */
    public final void track(String name, int productTypeCode, InvoiceId invoiceId, PurchaseId purchaseId, Map extra) {
        MapBuilder params = params(productTypeCode, invoiceId, purchaseId);
        if (extra != null) {
            // extra is merged last, so its values replace the common and id keys of the same name.
            params.putAll(extra);
        }
        Map built = params.build();
        this.tracker.track(name, built);
    }
}
