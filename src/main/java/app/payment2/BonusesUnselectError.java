/*
 * The switch-off counterpart of BonusesSelectionError: a single INSTANCE with no fields, named by
 * toString.
 */
package app.payment2;

/** Switching bonuses off failed. */
public final class BonusesUnselectError implements PaymentError {
    public static final BonusesUnselectError INSTANCE = new BonusesUnselectError();

    private BonusesUnselectError() {
    }

    @Override
    public final String toString() {
        return "BonusesUnselectError";
    }
}
