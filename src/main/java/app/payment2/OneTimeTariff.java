/*
 * Adds no state of its own; the interval and price are held by Tariff.
 */
package app.payment2;

/** A subscription paid once for its whole interval. */
public final class OneTimeTariff extends Tariff {
    public OneTimeTariff(SubscriptionPeriod interval, String price) {
        super(interval, price);
    }
}
