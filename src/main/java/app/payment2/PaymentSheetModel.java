/*
 * Sends pay sheet events to the metrics reporter; both collaborators are required at construction.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** Sends the pay sheet's analytics events with the common parameters. */
public final class PaymentSheetModel {
    public final GeneralAnalyticsParametersFactory parametersFactory;
    public final PaymentMetricsReporter metricsReporter;

    public PaymentSheetModel(GeneralAnalyticsParametersFactory parametersFactory, PaymentMetricsReporter metricsReporter) {
        Intrinsics.checkNotNullParameter(parametersFactory, "parametersFactory");
        Intrinsics.checkNotNullParameter(metricsReporter, "metricsReporter");
        this.parametersFactory = parametersFactory;
        this.metricsReporter = metricsReporter;
    }

    /** Sends the event name with params. */
    public final void track(String name, java.util.Map params) {
        // A null name or params fails here, before anything is sent.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(params, "params");
        // The map goes out as given and track adds nothing, so callers such as PaymentStateHolder
        // merge the common parameters first.
        this.metricsReporter.sendEvent(name, params);
    }
}
