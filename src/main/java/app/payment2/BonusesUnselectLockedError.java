/*
 * Data-free PaymentError for a blocked switch-off, the counterpart of BonusesSelectLockedError,
 * with INSTANCE as its only value.
 */
package app.payment2;

/** Bonuses can't be switched off now. */
public final class BonusesUnselectLockedError implements PaymentError {
    public static final BonusesUnselectLockedError INSTANCE = new BonusesUnselectLockedError();

    private BonusesUnselectLockedError() {
    }

    @Override
    public final String toString() {
        return "BonusesUnselectLockedError";
    }
}
