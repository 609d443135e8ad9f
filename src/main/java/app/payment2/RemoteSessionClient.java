/*
 * Keeps four collaborators and turns an anonymous session request into one fetch on the remote API
 * client; only remoteApiClient and clientConfig are read here, while bankAppRepository and context
 * are just stored.
 */
package app.payment2;

import android.content.Context;

/** Built by DependencyFactory2 case 15: sends the anonymous session request to the configured host. */
public final class RemoteSessionClient {
    public final RemoteApiClient remoteApiClient;
    public final BankAppRepository bankAppRepository;
    public final ClientConfig clientConfig;
    public final Context context;

    public RemoteSessionClient(RemoteApiClient remoteApiClient, BankAppRepository bankAppRepository, ClientConfig clientConfig, Context context) {
        this.remoteApiClient = remoteApiClient;
        this.bankAppRepository = bankAppRepository;
        this.clientConfig = clientConfig;
        this.context = context;
    }

    public final single.Operation requestAnonymousSession() {
        // The host is read from clientConfig's host source on every call, not at construction, and
        // HostType.ANONYMOUS_SESSION picks the kind of request fetched.
        return this.remoteApiClient.fetch(this.clientConfig.hostConfigSource.host, HostType.ANONYMOUS_SESSION);
    }
}
