/*
 * Adds nothing to Tariff; the subclass only marks the price as the introductory one.
 */
package app.payment2;

/** The introductory price of a subscription's first interval. */
public final class StartTariff extends Tariff {
    public StartTariff(SubscriptionPeriod interval, String price) {
        super(interval, price);
    }
}
