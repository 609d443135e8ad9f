/*
 * Bundles two collaborators. Both are checked for null at construction and never change
 * afterwards.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the web auth screen's success event needs (PaymentStepHandler case 16): the factory of the
 * analytics base parameters and the reporter the event goes to. Built by DependencyFactory2 case 24.
 */
public final class AuthParams {
    public final GeneralAnalyticsParametersFactory factory;
    public final PaymentMetricsReporter reporter;

    public AuthParams(GeneralAnalyticsParametersFactory factory, PaymentMetricsReporter reporter) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        this.factory = factory;
        this.reporter = reporter;
    }
}
