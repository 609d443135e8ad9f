/*
 * A single shared marker instance for the TinkoffMethod payment choice.
 */
package app.payment2;

/** Pay in a partner bank's pay app. */
public final class TinkoffMethod implements PaymentAction {
    public static final TinkoffMethod instance = new TinkoffMethod();
}
