package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only httpClient goes through Intrinsics.checkNotNullParameter before it is stored.
 * bankAppRepository is stored exactly as given.
 */
public final class NetworkDependencies {
    public final InstallationInfoSource httpClient;
    
    public final BankAppRepository bankAppRepository;
    
    public NetworkDependencies(InstallationInfoSource httpClient, BankAppRepository tokenProvider) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        this.httpClient = httpClient;
        this.bankAppRepository = tokenProvider;
    }
}
