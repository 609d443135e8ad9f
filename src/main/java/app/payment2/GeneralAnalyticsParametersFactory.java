package app.payment2;

import android.content.Context;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The parameters every analytics event of the pay SDK carries: the app's (baseParams), the
 * session's and the user's. Only the package name is filled so far.
 */
public final class GeneralAnalyticsParametersFactory {
    public final AppInfoProvider appInfoProvider;
    public final DeviceIdProvider deviceIdProvider;
    public final PaymentInfoSource paymentInfoSource;
    public final AvailabilityChecker availabilityChecker;
    public final RepositoryHolder repositoryHolder;
    public final SdkVersionProvider sdkVersionProvider;
    public final CachedProductRepository cachedProductRepository;
    public final ConnectionTypeProvider connectionTypeProvider;
    public final SessionIdProvider sessionIdProvider;
    public final PlatformInfoProvider platformInfoProvider;
    public final LocaleProvider localeProvider;
    public final Context context;

    public GeneralAnalyticsParametersFactory(AppInfoProvider appInfoProvider, DeviceIdProvider deviceIdProvider, PaymentInfoSource paymentInfoSource, AvailabilityChecker availabilityChecker, RepositoryHolder repositoryHolder, SdkVersionProvider sdkVersionProvider, CachedProductRepository cachedProductRepository, ConnectionTypeProvider connectionTypeProvider, SessionIdProvider sessionIdProvider, PlatformInfoProvider platformInfoProvider, LocaleProvider localeProvider, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appInfoProvider = appInfoProvider;
        this.deviceIdProvider = deviceIdProvider;
        this.paymentInfoSource = paymentInfoSource;
        this.availabilityChecker = availabilityChecker;
        this.repositoryHolder = repositoryHolder;
        this.sdkVersionProvider = sdkVersionProvider;
        this.cachedProductRepository = cachedProductRepository;
        this.connectionTypeProvider = connectionTypeProvider;
        this.sessionIdProvider = sessionIdProvider;
        this.platformInfoProvider = platformInfoProvider;
        this.localeProvider = localeProvider;
        this.context = context;
    }

    public final Map baseParams() {
        return MapsKt.mapOf(new Pair("package_name", this.context.getPackageName()));
    }

    public final Map sessionParams() {
        return MapsKt.emptyMap();
    }

    public final Map userParams() {
        return MapsKt.emptyMap();
    }

    /** All three sets in one map. */
    public final Map provide() {
        java.util.LinkedHashMap params = new java.util.LinkedHashMap(baseParams());
        params.putAll(sessionParams());
        params.putAll(userParams());
        return params;
    }
}
