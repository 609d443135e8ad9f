/*
 * Holds one PayClient, fixed at construction, in a public final field.
 */
package app.payment2;

import payclient.PayClient;

public final class ClientHolder {
    public final PayClient client;

    public ClientHolder(PayClient client) {
        this.client = client;
    }
}
