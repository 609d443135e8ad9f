/*
 * Unchecked exception that carries the sign-in Url beside its message, so whoever catches it can
 * open that page.
 */
package app.payment2;

import ru.rustore.sdk.pay.model.Url;

/** The backend wants the user to sign in at url before the purchase can go on. */
public final class AuthRequiredException extends RuntimeException {
    public final Url url;

    public AuthRequiredException(Url url, String message) {
        super(message);
        this.url = url;
    }
}
