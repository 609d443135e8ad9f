package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The payment methods sheet's analytics: the common parameters and the sender of its events. */
public final class PaySheetAnalytics {
    public final GeneralAnalyticsParametersFactory paramsProvider;
    public final PaymentSheetModel tracker;
    /** paramsProvider and tracker under the names the discount error handler reads. */
    public final GeneralAnalyticsParametersFactory parametersFactory;
    public final PaymentSheetModel analyticsSender;

    public PaySheetAnalytics(GeneralAnalyticsParametersFactory paramsProvider, PaymentSheetModel tracker) {
        Intrinsics.checkNotNullParameter(paramsProvider, "paramsProvider");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.paramsProvider = paramsProvider;
        this.tracker = tracker;
        this.parametersFactory = paramsProvider;
        this.analyticsSender = tracker;
    }
}
