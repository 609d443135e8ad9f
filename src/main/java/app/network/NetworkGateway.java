package app.network;

import app.payment2.PurchaseUseCase;

/** Built by ServiceProvider case 2; no member of it is read in the files. */
public final class NetworkGateway {
    public final PurchaseUseCase networkClient;

    public NetworkGateway(PurchaseUseCase networkClient) {
        this.networkClient = networkClient;
    }
}
