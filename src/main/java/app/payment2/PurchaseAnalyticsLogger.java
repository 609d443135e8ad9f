/*
 * Holds an analytics parameters factory and a metrics reporter, stored without null checks.
 */
package app.payment2;

/** Built by ServiceProvider case 4; none of its members is read. */
public final class PurchaseAnalyticsLogger {
    public final GeneralAnalyticsParametersFactory generalAnalyticsParametersFactory;
    public final PaymentMetricsReporter paymentMetricsReporter;

    public PurchaseAnalyticsLogger(GeneralAnalyticsParametersFactory generalAnalyticsParametersFactory, PaymentMetricsReporter paymentMetricsReporter) {
        this.generalAnalyticsParametersFactory = generalAnalyticsParametersFactory;
        this.paymentMetricsReporter = paymentMetricsReporter;
    }
}
