/*
 * Stores four collaborators as public finals with no null checks and no behaviour, so any of them
 * may be null.
 */
package app.payment2;

/** Built by DependencyFactory2 case 18; none of its members is read. */
public final class SdkEnvironment {
    public final AppSignatureProvider appSignatureProvider;
    public final ContextHolder contextHolder;
    public final SdkConfigSource sdkConfigSource;
    public final AppInfoProvider appInfoProvider;

    public SdkEnvironment(AppSignatureProvider appSignatureProvider, ContextHolder contextHolder, SdkConfigSource sdkConfigSource, AppInfoProvider appInfoProvider) {
        this.appSignatureProvider = appSignatureProvider;
        this.contextHolder = contextHolder;
        this.sdkConfigSource = sdkConfigSource;
        this.appInfoProvider = appInfoProvider;
    }
}
