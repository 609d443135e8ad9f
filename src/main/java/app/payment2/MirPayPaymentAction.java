/*
 * The method is one shared marker with no state. It has no equals override, so compare against
 * instance.
 */
package app.payment2;

/** Paying in the card scheme's pay app. */
public final class MirPayPaymentAction implements PaymentAction {
    public static final MirPayPaymentAction instance = new MirPayPaymentAction();

    @Override
    public final String toString() {
        return "MirPay";
    }
}
