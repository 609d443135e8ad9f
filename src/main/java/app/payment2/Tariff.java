/*
 * Common base of the tariff kinds: a non-null period and price text, both checked on construction.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** One step of a subscription's price: OneTimeTariff, StartTariff or StandardTariff. */
public abstract class Tariff implements PriceLabel {
    public final SubscriptionPeriod interval;
    /**
     * price is display text, not a number.
     */
    public final String price;

    public Tariff(SubscriptionPeriod interval, String price) {
        Intrinsics.checkNotNullParameter(interval, "interval");
        Intrinsics.checkNotNullParameter(price, "price");
        this.interval = interval;
        this.price = price;
    }
}
