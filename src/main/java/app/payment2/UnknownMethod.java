/*
 * A single shared marker; its toString gives a fixed name for logs.
 */
package app.payment2;

/** A method the pay SDK does not know; it can't be paid with. */
public final class UnknownMethod implements PaymentAction {
    public static final UnknownMethod instance = new UnknownMethod();

    @Override
    public final String toString() {
        return "UnknownMethod";
    }
}
