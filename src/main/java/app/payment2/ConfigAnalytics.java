/*
 * Bundles the common analytics parameters factory, the metrics reporter and the config holder.
 * Each is stored once in the constructor.
 */
package app.payment2;

/** Built by ServiceFactory2 case 12; none of its members is read. */
public final class ConfigAnalytics {
    public final GeneralAnalyticsParametersFactory generalAnalyticsParametersFactory;
    public final PaymentMetricsReporter paymentMetricsReporter;
    public final ConfigHolder configHolder;

    /**
     * Unlike ConsentAnalytics, no argument is null-checked here, so null references are stored as
     * given.
     */
    public ConfigAnalytics(GeneralAnalyticsParametersFactory generalAnalyticsParametersFactory, PaymentMetricsReporter paymentMetricsReporter, ConfigHolder configHolder) {
        this.generalAnalyticsParametersFactory = generalAnalyticsParametersFactory;
        this.paymentMetricsReporter = paymentMetricsReporter;
        this.configHolder = configHolder;
    }
}
