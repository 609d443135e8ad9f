/*
 * Groups the five inputs that confirm and cancel events are built from. Only context is
 * null-checked; the other four are stored as given.
 */
package app.payment2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the bridge builds the confirm and cancel analytics events from: the SDK info, the sandbox
 * flag, the event sender, the store app state and the app's context (package name).
 */
public final class PurchaseAnalytics {
    public final AnalyticsSdkInfo sdkInfo;
    public final SandboxInfoProvider sandbox;
    public final AnalyticsEventReporter reporter;
    public final StoreAppInteractor storeApp;
    public final Context context;

    public PurchaseAnalytics(AnalyticsSdkInfo sdkInfo, SandboxInfoProvider sandbox, AnalyticsEventReporter reporter, StoreAppInteractor storeApp, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.sdkInfo = sdkInfo;
        this.sandbox = sandbox;
        this.reporter = reporter;
        this.storeApp = storeApp;
        this.context = context;
    }
}
