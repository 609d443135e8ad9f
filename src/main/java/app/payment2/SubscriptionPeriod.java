/*
 * Only the count of units is exposed; the unit itself is not.
 */
package app.payment2;

/** A length of time a subscription tariff lasts, in some unit. */
public interface SubscriptionPeriod {
    int getCount();
}
