package app.payment2;

/** Built by DependencyFactory2 case 9; no member of it is read in the files. */
public final class SdkConfigInteractor {
    public final SdkConfigSource sdkConfigSource;

    public SdkConfigInteractor(SdkConfigSource sdkConfigSource) {
        this.sdkConfigSource = sdkConfigSource;
    }
}
