package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** Where the purchase analytics get the SDK info: a. */
public final class AnalyticsSdkInfo {
    public final SdkInfoRepository a;

    public AnalyticsSdkInfo(SdkInfoRepository sdkInfoRepository) {
        Intrinsics.checkNotNullParameter(sdkInfoRepository, "sdkInfoRepository");
        this.a = sdkInfoRepository;
    }
}
