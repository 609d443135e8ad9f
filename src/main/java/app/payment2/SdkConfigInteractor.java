/*
 * Keeps the config source it is given without any check, so it may be null.
 */
package app.payment2;

/** Built by DependencyFactory2 case 9; none of its members is read. */
public final class SdkConfigInteractor {
    public final SdkConfigSource sdkConfigSource;

    public SdkConfigInteractor(SdkConfigSource sdkConfigSource) {
        this.sdkConfigSource = sdkConfigSource;
    }
}
