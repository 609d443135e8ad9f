/*
 * Holds a grace period's duration as a raw, unchecked string.
 */
package ru.rustore.sdk.pay.model;

public final class GracePeriod {
    public final String duration;

    public GracePeriod(String duration) {
        this.duration = duration;
    }
}
