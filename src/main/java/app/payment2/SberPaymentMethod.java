/*
 * A stateless PaymentAction with one shared instance; toString gives the fixed text SberPay.
 */
package app.payment2;

/** Paying in the partner bank's own pay app. */
public final class SberPaymentMethod implements PaymentAction {
    public static final SberPaymentMethod instance = new SberPaymentMethod();

    @Override
    public final String toString() {
        return "SberPay";
    }
}
