/*
 * Pairs a GeneralAnalyticsParametersFactory with a PaymentMetricsReporter; both are stored as
 * given, with no null check, and never replaced.
 */
package app.payment2;

/** Built by ServiceFactory2 case 3; none of its members is read. */
public final class PaymentAnalytics {
    public final GeneralAnalyticsParametersFactory generalAnalyticsParametersFactory;
    public final PaymentMetricsReporter paymentMetricsReporter;

    public PaymentAnalytics(GeneralAnalyticsParametersFactory generalAnalyticsParametersFactory, PaymentMetricsReporter paymentMetricsReporter) {
        this.generalAnalyticsParametersFactory = generalAnalyticsParametersFactory;
        this.paymentMetricsReporter = paymentMetricsReporter;
    }
}
