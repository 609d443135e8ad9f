/*
 * Holds one AnalyticsSender exactly as it was handed in, null included, and does no work of its
 * own.
 */
package app.payment2.sf;

import app.payment2.AnalyticsSender;

/** Built by ServiceFactory case 27 only; a different class from the app.payment2 one of the same name. None of its members is read. */
public final class AnalyticsTracker {
    public final AnalyticsSender analyticsSender;

    public AnalyticsTracker(AnalyticsSender analyticsSender) {
        this.analyticsSender = analyticsSender;
    }
}
