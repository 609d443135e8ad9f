package app.payment2;

/** Built by DependencyFactory case 12; no member of it is read in the files. */
public final class SessionObserver {
    public final SessionStorage sessionStorage;

    public SessionObserver(SessionStorage sessionStorage) {
        this.sessionStorage = sessionStorage;
    }
}
