package app.payment2;

/** Built by DependencyFactory case 8; no member of it is read in the files. */
public final class AnalyticsEventSender {
    public final GeneralAnalyticsParametersFactory generalAnalyticsParametersFactory;
    public final PaymentMetricsReporter paymentMetricsReporter;

    public AnalyticsEventSender(GeneralAnalyticsParametersFactory generalAnalyticsParametersFactory, PaymentMetricsReporter paymentMetricsReporter) {
        this.generalAnalyticsParametersFactory = generalAnalyticsParametersFactory;
        this.paymentMetricsReporter = paymentMetricsReporter;
    }
}
