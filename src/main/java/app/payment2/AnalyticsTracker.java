/*
 * Holds a GeneralAnalyticsParametersFactory and a PaymentMetricsReporter as public final fields
 * and has no behaviour of its own.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker {

    public final GeneralAnalyticsParametersFactory generalAnalyticsParametersFactory;
    public final PaymentMetricsReporter analyticsSender;

    public AnalyticsTracker(GeneralAnalyticsParametersFactory generalAnalyticsParametersFactory, PaymentMetricsReporter analyticsSender) {
        // Kotlin's parameter check throws if either argument is null, so both fields are non-null
        // once the object is constructed.
        Intrinsics.checkNotNullParameter(generalAnalyticsParametersFactory, "generalAnalyticsParametersFactory");
        Intrinsics.checkNotNullParameter(analyticsSender, "analyticsSender");
        this.generalAnalyticsParametersFactory = generalAnalyticsParametersFactory;
        this.analyticsSender = analyticsSender;
    }
}
