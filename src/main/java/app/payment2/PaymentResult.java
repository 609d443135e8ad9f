/*
 * Abstract base for payment outcomes; SuccessResult extends it with a session.
 */
package app.payment2;

public abstract class PaymentResult {
}
