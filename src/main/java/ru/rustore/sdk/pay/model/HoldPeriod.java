/*
 * Holds a hold period's duration as a raw string; null is allowed.
 */
package ru.rustore.sdk.pay.model;

public final class HoldPeriod {
    public final String duration;

    public HoldPeriod(String duration) {
        this.duration = duration;
    }
}
