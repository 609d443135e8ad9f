/*
 * Holds a mutable AppUserEmail, which stays null until a caller assigns it.
 */
package app.payment2;

import ru.rustore.sdk.pay.model.AppUserEmail;

public final class EmailHolder {
    public AppUserEmail email;

    public EmailHolder() {
    }
}
