/*
 * Groups what metrics reporting needs: the app version name repository, the analytics parameters
 * factory, a MetricsClient and an Android Context.
 */
package app.payment2;

import android.content.Context;

import app.metrics.MetricsClient;
import kotlin.jvm.internal.Intrinsics;

public final class MetricsDependencies {
   public final AppVersionNameRepository appVersionNameRepository;
   public final GeneralAnalyticsParametersFactory generalAnalyticsParametersFactory;
   public final MetricsClient metricsClient;
   public final Context context;

   /**
    * The first three arguments are null-checked under their field names before being stored.
    * context has no check, so a null Context is accepted and stored.
    */
   public MetricsDependencies(final AppVersionNameRepository appVersionNameRep, final GeneralAnalyticsParametersFactory metadataRep, final MetricsClient metricsCl, final Context context) {
      Intrinsics.checkNotNullParameter(appVersionNameRep, "appVersionNameRepository");
      Intrinsics.checkNotNullParameter(metadataRep, "generalAnalyticsParametersFactory");
      Intrinsics.checkNotNullParameter(metricsCl, "metricsClient");
      super();
      this.appVersionNameRepository = appVersionNameRep;
      this.generalAnalyticsParametersFactory = metadataRep;
      this.metricsClient = metricsCl;
      this.context = context;
   }
}
