/*
 * A promotional period's duration, currency and int price, the same shape as MainPeriod, stored
 * without checks.
 */
package ru.rustore.sdk.pay.model;

public final class PromoPeriod {
    public final String duration;
    public final String currency;
    public final int price;

    public PromoPeriod(String duration, String currency, int price) {
        this.duration = duration;
        this.currency = currency;
        this.price = price;
    }
}
