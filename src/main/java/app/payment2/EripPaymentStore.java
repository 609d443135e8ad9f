/*
 * Pairs the factory of general analytics parameters with the reporter that sends metrics, the two
 * things ERIP analytics need. Both are required; null for either fails in the constructor.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** What the ERIP payment's analytics events are built from and sent with. */
public final class EripPaymentStore {
    public final GeneralAnalyticsParametersFactory parametersFactory;
    public final PaymentMetricsReporter metricsReporter;

    public EripPaymentStore(GeneralAnalyticsParametersFactory parametersFactory, PaymentMetricsReporter metricsReporter) {
        Intrinsics.checkNotNullParameter(parametersFactory, "parametersFactory");
        Intrinsics.checkNotNullParameter(metricsReporter, "metricsReporter");
        this.parametersFactory = parametersFactory;
        this.metricsReporter = metricsReporter;
    }
}
