/*
 * Holds one SessionStorage that it takes without a null check; it has no behaviour.
 */
package app.payment2;

/** Built by DependencyFactory case 12; none of its members is read. */
public final class SessionObserver {
    public final SessionStorage sessionStorage;

    public SessionObserver(SessionStorage sessionStorage) {
        this.sessionStorage = sessionStorage;
    }
}
