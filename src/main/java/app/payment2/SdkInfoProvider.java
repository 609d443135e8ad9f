/*
 * A thin pass-through: each getSdkInfo call asks the repository, which builds a new SdkInfo every
 * time.
 */
package app.payment2;

/** The pay SDK's info (its type) as the sdkInfo event reads it. */
public final class SdkInfoProvider {
    public final SdkInfoRepository repository;

    public SdkInfoProvider(SdkInfoRepository repository) {
        this.repository = repository;
    }

    public final SdkInfo getSdkInfo() {
        return this.repository.getSdkInfo();
    }
}
