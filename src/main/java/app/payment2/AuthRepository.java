/*
 * Pairs a token repository with a token refresher, both public and final and taken as given
 * without null checks.
 */
package app.payment2;

/** Built by ServiceFactory case 10; none of its members is read. */
public final class AuthRepository {
    public final TokenRepository tokenRepository;
    public final TokenRefresher tokenRefresher;

    public AuthRepository(TokenRepository tokenRepository, TokenRefresher tokenRefresher) {
        this.tokenRepository = tokenRepository;
        this.tokenRefresher = tokenRefresher;
    }
}
