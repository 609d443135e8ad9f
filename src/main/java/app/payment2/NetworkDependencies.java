package app.payment2;

/**
 * Only httpClient goes through F2.i_2.e before it is stored. tokenProvider is stored exactly as
 * given.
 */
public final class NetworkDependencies {
    public final InstallationInfoSource httpClient;
    
    public final BankAppRepository tokenProvider;
    
    public NetworkDependencies(InstallationInfoSource httpClient, BankAppRepository tokenProvider) {
        F2.i_2.e(httpClient, "httpClient");
        this.httpClient = httpClient;
        this.tokenProvider = tokenProvider;
    }
}
