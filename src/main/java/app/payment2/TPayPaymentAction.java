/*
 * A single shared marker for this method; toString gives its name in logs.
 */
package app.payment2;

/** Paying in the T-bank's pay app. */
public final class TPayPaymentAction implements PaymentAction {
    public static final TPayPaymentAction instance = new TPayPaymentAction();

    @Override
    public final String toString() {
        return "TPay";
    }
}
