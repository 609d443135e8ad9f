/*
 * Holds one SessionStorage that it takes without a null check; it has no behaviour.
 */
package app.payment2;

/** Built by DependencyFactory case 22; none of its members is read. */
public final class SessionUpdater {
    public final SessionStorage sessionStorage;

    public SessionUpdater(SessionStorage sessionStorage) {
        this.sessionStorage = sessionStorage;
    }
}
