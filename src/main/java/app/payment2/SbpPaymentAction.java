/*
 * A stateless singleton marker: compare against instance, because no equals is defined.
 */
package app.payment2;

/** Paying through the fast payment system, with the bank picked afterwards. */
public final class SbpPaymentAction implements PaymentAction {
    public static final SbpPaymentAction instance = new SbpPaymentAction();

    @Override
    public final String toString() {
        return "Sbp";
    }
}
