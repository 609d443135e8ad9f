package app.payment2;

/** Built by ServiceFactory2 case 25; no member of it is read in the files. */
public final class ClientInteractor {
    public final ClientHolder clientHolder;

    public ClientInteractor(ClientHolder clientHolder) {
        this.clientHolder = clientHolder;
    }
}
