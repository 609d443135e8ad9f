package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The SDK type sent with analytics events; the bridge reads it as a, the metrics as sdkType. */
public final class SdkInfo {
    public final String sdkType;
    public final String a;

    public SdkInfo(String sdkType) {
        Intrinsics.checkNotNullParameter(sdkType, "sdkType");
        this.sdkType = sdkType;
        this.a = sdkType;
    }
}
