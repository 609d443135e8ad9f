package app.payment2;

/** Built by DependencyFactory case 18; no member of it is read in the files. */
public final class AuthStateInteractor {
    public final AuthStateStore authStateStore;

    public AuthStateInteractor(AuthStateStore authStateStore) {
        this.authStateStore = authStateStore;
    }
}
