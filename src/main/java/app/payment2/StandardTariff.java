/*
 * Adds nothing to Tariff; the subclass only marks the price as the regular one.
 */
package app.payment2;

/** The regular price of a subscription per interval. */
public final class StandardTariff extends Tariff {
    public StandardTariff(SubscriptionPeriod interval, String price) {
        super(interval, price);
    }
}
