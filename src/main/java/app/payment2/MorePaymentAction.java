/*
 * One shared marker with no state. Equality is by identity, so compare with instance; toString
 * gives "More" for logs.
 */
package app.payment2;

/** The "more methods" row; choosing it opens the full list rather than selecting a method. */
public final class MorePaymentAction implements PaymentAction {
    public static final MorePaymentAction instance = new MorePaymentAction();

    @Override
    public final String toString() {
        return "More";
    }
}
