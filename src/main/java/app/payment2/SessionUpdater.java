package app.payment2;

/** Built by DependencyFactory case 22; no member of it is read in the files. */
public final class SessionUpdater {
    public final SessionStorage sessionStorage;

    public SessionUpdater(SessionStorage sessionStorage) {
        this.sessionStorage = sessionStorage;
    }
}
