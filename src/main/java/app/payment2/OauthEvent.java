/*
 * One shared marker with no state; equality is identity, so compare with INSTANCE.
 */
package app.payment2;

/** A bank's pay app was opened for the user to sign in and pay there. */
public final class OauthEvent {
    public static final OauthEvent INSTANCE = new OauthEvent();

    @Override
    public final String toString() {
        return "OauthEvent";
    }
}
