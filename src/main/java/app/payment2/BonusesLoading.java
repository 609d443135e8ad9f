/*
 * Single value with no data. The private constructor keeps INSTANCE the only one, so it can be
 * compared by identity.
 */
package app.payment2;

/** A bonus change is being sent; the switch waits for it. */
public final class BonusesLoading implements BonusState {
    public static final BonusesLoading INSTANCE = new BonusesLoading();

    private BonusesLoading() {
    }

    @Override
    public final String toString() {
        return "BonusesLoading";
    }
}
