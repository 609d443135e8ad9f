/*
 * Turns one consent decision into one metrics event. trackDecision starts from the factory's
 * common parameters and adds only the optional values that are present. It then sends the built
 * map under the name eventName picks.
 */
package app.payment2;

import java.util.Map;

import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.InvoiceId;

/**
 * The consent screen's analytics: trackDecision sends paySheetPspConsent.granted or .denied with
 * the common parameters, the product type code ("rustore_payment", left out for 0), the invoice id
 * (when known) and the screen the choice was made on (context).
 */
public final class ConsentAnalytics {
    public final GeneralAnalyticsParametersFactory parametersFactory;
    public final PaymentMetricsReporter metricsReporter;

    public ConsentAnalytics(GeneralAnalyticsParametersFactory parametersFactory, PaymentMetricsReporter metricsReporter) {
        Intrinsics.checkNotNullParameter(parametersFactory, "parametersFactory");
        Intrinsics.checkNotNullParameter(metricsReporter, "metricsReporter");
        this.parametersFactory = parametersFactory;
        this.metricsReporter = metricsReporter;
    }

    public static final String eventName(PermissionState decision) {
        // Anything other than GRANTED is reported as denied, so any further PermissionState value
        // also counts as a denial.
        return decision == PermissionState.GRANTED ? "paySheetPspConsent.granted" : "paySheetPspConsent.denied";
    }

    public final void trackDecision(PermissionState decision, int analyticsType, InvoiceId invoiceId, String context) {
        Intrinsics.checkNotNullParameter(decision, "decision");
        MapBuilder params = new MapBuilder();
        // The common parameters go in first, so any key added below with the same name replaces
        // the common value.
        params.putAll(this.parametersFactory.provide());
        if (analyticsType != 0) {
            // The code is sent as text, e.g. analyticsType 2 becomes "2"; 0 means no product type
            // and adds no key.
            params.put("rustore_payment", String.valueOf(analyticsType));
        }
        if (invoiceId != null) {
            // The invoice's string value is sent, not the InvoiceId object.
            params.put("invoiceId", invoiceId.getValue());
        }
        if (context != null) {
            // A null context leaves the key out entirely rather than sending an empty value.
            params.put("context", context);
        }
        Map built = params.build();
        // The event name is worked out from decision only at send time, after every parameter is
        // in place.
        this.metricsReporter.sendEvent(eventName(decision), built);
    }
}
