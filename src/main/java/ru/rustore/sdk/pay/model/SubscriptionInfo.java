/*
 * Wraps a raw, untyped List of periods; the constructor keeps the reference it is given without
 * copying or checking it.
 */
package ru.rustore.sdk.pay.model;

import java.util.List;

/** periods holds HoldPeriod, GracePeriod, TrialPeriod, PromoPeriod and MainPeriod items. */
public final class SubscriptionInfo {
    public final List periods;

    public SubscriptionInfo(List periods) {
        this.periods = periods;
    }
}
