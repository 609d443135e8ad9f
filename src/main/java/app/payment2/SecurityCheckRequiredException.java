/*
 * An unchecked exception that carries the check's URL alongside the message; the URL is stored
 * without a null check.
 */
package app.payment2;

import ru.rustore.sdk.pay.model.Url;

/** The backend wants a security check at securityCheckUrl before the purchase can go on. */
public final class SecurityCheckRequiredException extends RuntimeException {
    public final Url securityCheckUrl;

    public SecurityCheckRequiredException(Url securityCheckUrl, String message) {
        super(message);
        this.securityCheckUrl = securityCheckUrl;
    }
}
