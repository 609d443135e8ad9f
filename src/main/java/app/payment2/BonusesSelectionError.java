/*
 * One of the errors reported when a bonus request fails. It is a data-free PaymentError with only
 * INSTANCE, and toString gives its class name.
 */
package app.payment2;

/** Switching bonuses on failed. */
public final class BonusesSelectionError implements PaymentError {
    public static final BonusesSelectionError INSTANCE = new BonusesSelectionError();

    private BonusesSelectionError() {
    }

    @Override
    public final String toString() {
        return "BonusesSelectionError";
    }
}
