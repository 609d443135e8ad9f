package app.payment2;

import runtime.KotlinIntrinsics;

/**
 * Pairs the analytics parameter factory with the reporter; neither may be null.
 */
public final class AnalyticsTracker {

    public final GeneralAnalyticsParametersFactory generalAnalyticsParametersFactory;
    public final PaymentMetricsReporter analyticsSender;

    public AnalyticsTracker(GeneralAnalyticsParametersFactory generalAnalyticsParametersFactory, PaymentMetricsReporter analyticsSender) {
        KotlinIntrinsics.checkNotNullParameter(generalAnalyticsParametersFactory, "generalAnalyticsParametersFactory");
        KotlinIntrinsics.checkNotNullParameter(analyticsSender, "analyticsSender");
        this.generalAnalyticsParametersFactory = generalAnalyticsParametersFactory;
        this.analyticsSender = analyticsSender;
    }
}
