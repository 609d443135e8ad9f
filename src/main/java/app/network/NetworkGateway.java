/*
 * Holds one PurchaseUseCase, stored as given with no null check.
 */
package app.network;

import app.payment2.PurchaseUseCase;

/** Built by ServiceProvider case 2; none of its members is read. */
public final class NetworkGateway {
    public final PurchaseUseCase networkClient;

    public NetworkGateway(PurchaseUseCase networkClient) {
        this.networkClient = networkClient;
    }
}
