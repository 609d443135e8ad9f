/*
 * Holds the analytics parameters factory and the payment metrics reporter as given, with no null
 * checks and no behaviour of its own.
 */
package app.payment2;

/** Built by app.di.ServiceFactory case 21; none of its members is read. */
public final class AnalyticsInteractor {
    public final GeneralAnalyticsParametersFactory generalAnalyticsParametersFactory;
    public final PaymentMetricsReporter paymentMetricsReporter;

    public AnalyticsInteractor(GeneralAnalyticsParametersFactory generalAnalyticsParametersFactory, PaymentMetricsReporter paymentMetricsReporter) {
        this.generalAnalyticsParametersFactory = generalAnalyticsParametersFactory;
        this.paymentMetricsReporter = paymentMetricsReporter;
    }
}
