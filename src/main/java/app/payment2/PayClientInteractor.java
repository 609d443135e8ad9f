package app.payment2;

import payclient.PayClient;

/** Built by DependencyFactory case 20; no member of it is read in the files. */
public final class PayClientInteractor {
    public final PayClient payClient;

    public PayClientInteractor(PayClient payClient) {
        this.payClient = payClient;
    }
}
