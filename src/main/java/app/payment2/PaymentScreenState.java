/*
 * Three values, compared by identity; a screen holds one at a time.
 */
package app.payment2;

/**
 * What a payment page screen shows: its page (CONTENT), progress while a request about the payment
 * runs (PROCESSING), or the error it ended with (ERROR).
 */
public enum PaymentScreenState {
    CONTENT,
    PROCESSING,
    ERROR
}
