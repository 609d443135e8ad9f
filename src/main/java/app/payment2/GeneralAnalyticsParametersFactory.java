/*
 * Builds analytics parameter maps from the Android context, the SDK info, the device id and the
 * sandbox check. Each of the three builders returns a new insertion-ordered map on every call.
 * provide merges them in the order base, session, user, so a key in a later set replaces the same
 * key in an earlier one. Only the context is checked for null. Of the other providers,
 * sessionParams reads just deviceIdProvider and availabilityChecker and skips each when null; the
 * rest are held without being read here.
 */
package app.payment2;

import android.content.Context;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * The parameters every analytics event of the pay SDK carries: the app's and the SDK's
 * (baseParams), the session's (the device id and whether the backend runs in sandbox mode) and
 * the device's (userParams); provide gives all three in one map. provider gives the SDK info the
 * sdkInfo event reads.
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
    /**
     * Built with its own SdkInfoRepository, so the SDK name, type and version in baseParams come
     * from that repository and not from any constructor argument.
     */
    public final SdkInfoProvider provider = new SdkInfoProvider(new SdkInfoRepository());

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
        java.util.LinkedHashMap params = new java.util.LinkedHashMap();
        params.put("package_name", this.context.getPackageName());
        SdkInfoRepository sdk = this.provider.repository;
        params.put("sdkName", sdk.sdkName);
        params.put("sdkType", sdk.sdkType);
        params.put("sdkVersion", sdk.sdkVersion);
        // Stays null if the lookup throws or the package has no version name; appVersion is then
        // left out rather than sent empty.
        String appVersion = null;
        try {
            appVersion = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
        } catch (Exception unknown) {
            // The package manager does not know the app: the key is left out.
        }
        if (appVersion != null) {
            params.put("appVersion", appVersion);
        }
        return params;
    }

    public final Map sessionParams() {
        java.util.LinkedHashMap params = new java.util.LinkedHashMap();
        // A missing provider drops the key instead of sending a null id.
        if (this.deviceIdProvider != null) {
            params.put("deviceId", this.deviceIdProvider.getDeviceId());
        }
        if (this.availabilityChecker != null) {
            // Runs the availability check on every call and reports sandbox as the string 1 or 0
            // rather than as a boolean.
            params.put("sandbox", this.availabilityChecker.checkAvailability().sandboxEnabled ? "1" : "0");
        }
        return params;
    }

    public final Map userParams() {
        java.util.LinkedHashMap params = new java.util.LinkedHashMap();
        params.put("platform", "android");
        // String.valueOf turns a null release into the text null instead of failing.
        params.put("os_version", String.valueOf(android.os.Build.VERSION.RELEASE));
        // Uses the default locale in effect at call time, as a BCP 47 tag, so a locale change
        // shows up on the next call.
        params.put("locale", java.util.Locale.getDefault().toLanguageTag());
        return params;
    }

    /** All three sets in one map. */
    public final Map provide() {
        // Starts from a copy of the base set; the order of the putAll calls decides which value
        // wins on a shared key.
        java.util.LinkedHashMap params = new java.util.LinkedHashMap(baseParams());
        params.putAll(sessionParams());
        params.putAll(userParams());
        return params;
    }
}
