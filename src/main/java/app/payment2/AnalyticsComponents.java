/*
 * Bundles the analytics parameters factory with the PaymentMetricsReporter that sends events, so
 * the two travel as one object. The constructor rejects null for either one through Kotlin
 * parameter checks before storing them.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsComponents {
   public final GeneralAnalyticsParametersFactory generalAnalyticsParametersFactory;
   public final PaymentMetricsReporter analyticsSender;

   public AnalyticsComponents(final GeneralAnalyticsParametersFactory generalAnalyticsParametersFactory, final PaymentMetricsReporter analyticsSender) {
      Intrinsics.checkNotNullParameter(generalAnalyticsParametersFactory, "generalAnalyticsParametersFactory");
      Intrinsics.checkNotNullParameter(analyticsSender, "analyticsSender");
      super();
      this.generalAnalyticsParametersFactory = generalAnalyticsParametersFactory;
      this.analyticsSender = analyticsSender;
   }
}
