/*
 * Keeps a client holder reference given at construction, stored as is.
 */
package app.payment2;

/** Built by ServiceFactory2 case 25; none of its members is read. */
public final class ClientInteractor {
    public final ClientHolder clientHolder;

    public ClientInteractor(ClientHolder clientHolder) {
        this.clientHolder = clientHolder;
    }
}
