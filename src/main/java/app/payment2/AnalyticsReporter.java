/*
 * Holds the two collaborators an analytics event needs: a factory for general parameters and the
 * sender that dispatches events. Both are required, and the constructor rejects a null for either.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsReporter {
    public final GeneralAnalyticsParametersFactory generalParametersFactory;
    public final PaymentMetricsReporter analyticsSender;

    public AnalyticsReporter(GeneralAnalyticsParametersFactory generalAnalyticsParametersFactory, PaymentMetricsReporter paymentMetricsReporter) {
        Intrinsics.checkNotNullParameter(generalAnalyticsParametersFactory, "generalAnalyticsParametersFactory");
        // A null reporter fails with a message naming analyticsSender, the field it fills.
        Intrinsics.checkNotNullParameter(paymentMetricsReporter, "analyticsSender");
        this.generalParametersFactory = generalAnalyticsParametersFactory;
        this.analyticsSender = paymentMetricsReporter;
    }
}
