package app.payment2;

/**
 * A state of the receipt e-mail screens: EmailInput (the e-mail being entered, with a validation
 * error or none), EmailLoading (the receipt is being sent), EmailError (it could not be sent) and
 * InputState (the e-mail the receipt goes to, not being edited).
 */
public interface EmailState {
}
