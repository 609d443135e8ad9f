/*
 * A PaymentError with no data, kept as one shared INSTANCE behind a private constructor so it can
 * be compared by identity.
 */
package app.payment2;

/** Bonuses can't be switched on now. */
public final class BonusesSelectLockedError implements PaymentError {
    public static final BonusesSelectLockedError INSTANCE = new BonusesSelectLockedError();

    private BonusesSelectLockedError() {
    }

    @Override
    public final String toString() {
        return "BonusesSelectLockedError";
    }
}
