package app.payment2;

/** Built by ServiceFactory case 10; no member of it is read in the files. */
public final class AuthRepository {
    public final TokenRepository tokenRepository;
    public final TokenRefresher tokenRefresher;

    public AuthRepository(TokenRepository tokenRepository, TokenRefresher tokenRefresher) {
        this.tokenRepository = tokenRepository;
        this.tokenRefresher = tokenRefresher;
    }
}
