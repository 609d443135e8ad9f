/*
 * One shared marker for entering a new card. As a CardPaymentAction it passes where card methods
 * are expected; equality is identity, so compare with instance.
 */
package app.payment2;

/** Paying with a card the user enters on the payment page. */
public final class NewCardPaymentAction implements CardPaymentAction {
    public static final NewCardPaymentAction instance = new NewCardPaymentAction();

    @Override
    public final String toString() {
        return "NewCard";
    }
}
