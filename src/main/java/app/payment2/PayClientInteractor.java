/*
 * Keeps the PayClient it was given, unchecked and fixed for the interactor's life.
 */
package app.payment2;

import payclient.PayClient;

/** Built by DependencyFactory case 20; none of its members is read. */
public final class PayClientInteractor {
    public final PayClient payClient;

    public PayClientInteractor(PayClient payClient) {
        this.payClient = payClient;
    }
}
