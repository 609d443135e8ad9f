/*
 * A stateless singleton: use instance, because no equals is defined and matches go by identity.
 */
package app.payment2;

/** Paying through a saved SBP binding (the payment method the SBP binding screen sets). */
public final class SbpBindingMode implements PaymentAction {
    public static final SbpBindingMode instance = new SbpBindingMode();

    @Override
    public final String toString() {
        return "SbpBinding";
    }
}
