package app.payment2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the bridge builds the confirm and cancel analytics events from: a the SDK info, b the
 * sandbox flag, c the event sender, d the store app state, e the app's context (package name).
 */
public final class PurchaseAnalytics {
    public final AnalyticsSdkInfo a;
    public final SandboxInfoProvider b;
    public final AnalyticsEventReporter c;
    public final StoreAppInteractor d;
    public final Context e;

    public PurchaseAnalytics(AnalyticsSdkInfo sdkInfo, SandboxInfoProvider sandbox, AnalyticsEventReporter reporter, StoreAppInteractor storeApp, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.a = sdkInfo;
        this.b = sandbox;
        this.c = reporter;
        this.d = storeApp;
        this.e = context;
    }
}
