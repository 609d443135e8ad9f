/*
 * Wraps one required tracker; a null one is rejected at construction.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** A screen's analytics as the coupon events reach them: tracker. */
public final class AnalyticsOwner {
    public final AnalyticsTracker tracker;

    public AnalyticsOwner(AnalyticsTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }
}
