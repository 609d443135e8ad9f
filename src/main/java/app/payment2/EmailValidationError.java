/*
 * Two reasons an entered e-mail is refused, compared by identity as enum constants.
 */
package app.payment2;

/** Why an entered e-mail was refused: EMPTY (nothing entered) or INVALID (not an e-mail). */
public enum EmailValidationError {
    EMPTY,
    INVALID
}
