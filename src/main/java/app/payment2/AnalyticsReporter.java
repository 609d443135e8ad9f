package app.payment2;

public final class AnalyticsReporter {
    public final GeneralAnalyticsParametersFactory generalParametersFactory;
    /**
     * Labelled analyticsSender, though its type is the payment metrics reporter.
     */
    public final PaymentMetricsReporter analyticsSender;

    public AnalyticsReporter(GeneralAnalyticsParametersFactory generalAnalyticsParametersFactory, PaymentMetricsReporter paymentMetricsReporter) {
        F2.i_2.e(generalAnalyticsParametersFactory, "generalAnalyticsParametersFactory");
        F2.i_2.e(paymentMetricsReporter, "analyticsSender");
        this.generalParametersFactory = generalAnalyticsParametersFactory;
        this.analyticsSender = paymentMetricsReporter;
    }
}
