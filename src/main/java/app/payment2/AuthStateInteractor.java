/*
 * Wraps one AuthStateStore, kept final and not checked for null.
 */
package app.payment2;

/** Built by DependencyFactory case 18; none of its members is read. */
public final class AuthStateInteractor {
    public final AuthStateStore authStateStore;

    public AuthStateInteractor(AuthStateStore authStateStore) {
        this.authStateStore = authStateStore;
    }
}
