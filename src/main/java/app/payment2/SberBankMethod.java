/*
 * A stateless PaymentAction; callers use the one shared instance, since it carries no data.
 */
package app.payment2;

/** The cards the payment service provider keeps for the user; choosing it opens their sheet. */
public final class SberBankMethod implements PaymentAction {
    public static final SberBankMethod instance = new SberBankMethod();
}
