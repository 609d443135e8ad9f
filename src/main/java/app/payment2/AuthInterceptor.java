/*
 * Holds a session store, a token store and an auth repository as public final fields; the
 * constructor sets each once and does not check them for null.
 */
package app.payment2;

/** Built by ServiceFactory case 3; none of its members is read. */
public final class AuthInterceptor {
    public final SessionStore sessionStore;
    public final TokenStore tokenStore;
    public final AuthRepository authRepository;

    public AuthInterceptor(SessionStore sessionStore, TokenStore tokenStore, AuthRepository authRepository) {
        this.sessionStore = sessionStore;
        this.tokenStore = tokenStore;
        this.authRepository = authRepository;
    }
}
