/*
 * One shared marker with no state. Equality is identity, so compare with instance.
 */
package app.payment2;

/** Stands for "no method chosen" where a method must be given. */
public final class NoPaymentMethod implements PaymentAction {
    public static final NoPaymentMethod instance = new NoPaymentMethod();

    @Override
    public final String toString() {
        return "NoPaymentMethod";
    }
}
