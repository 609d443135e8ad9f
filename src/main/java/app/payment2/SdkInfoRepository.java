/*
 * All three values are fixed constants. getSdkInfo wraps only the type, so two calls give the same
 * content in different objects.
 */
package app.payment2;

/** The pay SDK's own name, type and version, sent with every request to its backend. */
public final class SdkInfoRepository {
    public final String sdkName = "ru.rustore.sdk:pay";
    public final String sdkType = "FLUTTER";
    public final String sdkVersion = "11.1.0";

    /** The SDK info the purchase analytics read. */
    public final SdkInfo getSdkInfo() {
        return new SdkInfo(this.sdkType);
    }
}
