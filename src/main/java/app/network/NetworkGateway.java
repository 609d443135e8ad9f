package app.network;

import app.payment2.NetworkClient;

/** Built by ServiceProvider case 2; no member of it is read in the files. */
public final class NetworkGateway {
    public final NetworkClient networkClient;

    public NetworkGateway(NetworkClient networkClient) {
        this.networkClient = networkClient;
    }
}
