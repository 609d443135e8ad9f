/*
 * Holds no state and does not override equals, so its objects compare by identity; instance is the
 * shared one.
 */
package app.payment2;

/** Pay with a card and keep it (card binding) for later purchases. */
public final class BindingMethod implements PaymentAction {
    public static final BindingMethod instance = new BindingMethod();

    @Override
    public final String toString() {
        return "BindingMethod";
    }
}
