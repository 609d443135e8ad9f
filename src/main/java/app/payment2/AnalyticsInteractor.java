package app.payment2;

/** Built by app.di.ServiceFactory case 21; no member of it is read in the files. */
public final class AnalyticsInteractor {
    public final GeneralAnalyticsParametersFactory generalAnalyticsParametersFactory;
    public final PaymentMetricsReporter paymentMetricsReporter;

    public AnalyticsInteractor(GeneralAnalyticsParametersFactory generalAnalyticsParametersFactory, PaymentMetricsReporter paymentMetricsReporter) {
        this.generalAnalyticsParametersFactory = generalAnalyticsParametersFactory;
        this.paymentMetricsReporter = paymentMetricsReporter;
    }
}
