/*
 * Holds the SDK info repository it is built with; a null one is rejected by the Kotlin parameter
 * check.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** Where the purchase analytics get the SDK info. */
public final class AnalyticsSdkInfo {
    public final SdkInfoRepository sdkInfoRepository;

    public AnalyticsSdkInfo(SdkInfoRepository sdkInfoRepository) {
        Intrinsics.checkNotNullParameter(sdkInfoRepository, "sdkInfoRepository");
        this.sdkInfoRepository = sdkInfoRepository;
    }
}
