/*
 * An immutable snapshot of a pay token. A null token marks a form without a session, which is the
 * state FormSessionStorage starts in and FormSessionProvider.end returns to.
 */
package app.payment2;

/**
 * The session a mobile phone form runs in: the pay SDK session's token at the time the form was
 * opened. The form's messages count only while it has one.
 */
public final class FormSession {
    public final String token;

    public FormSession(String token) {
        this.token = token;
    }
}
