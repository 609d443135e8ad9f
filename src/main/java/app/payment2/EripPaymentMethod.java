/*
 * A data-free payment action for ERIP, shared through INSTANCE; its text form is Erip.
 */
package app.payment2;

/** Paying through the ERIP settlement system. */
public final class EripPaymentMethod implements PaymentAction {
    public static final EripPaymentMethod INSTANCE = new EripPaymentMethod();

    @Override
    public final String toString() {
        return "Erip";
    }
}
