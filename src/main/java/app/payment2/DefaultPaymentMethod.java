/*
 * Exposes one shared PaymentAction instance through a static field.
 */
package app.payment2;

public final class DefaultPaymentMethod implements PaymentAction {
    public static final DefaultPaymentMethod instance = new DefaultPaymentMethod();
}
