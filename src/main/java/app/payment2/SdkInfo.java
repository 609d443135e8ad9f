/*
 * An immutable holder whose single field must be non-null; a null sdkType fails in the
 * constructor.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The SDK type sent with analytics events (as the bridge and the sdkInfo metrics event read it). */
public final class SdkInfo {
    public final String sdkType;

    public SdkInfo(String sdkType) {
        Intrinsics.checkNotNullParameter(sdkType, "sdkType");
        this.sdkType = sdkType;
    }
}
