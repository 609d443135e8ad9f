/*
 * Decides from the offer's type alone whether a switch change needs a backend operation. The
 * switch position matters only once the offer allows a choice.
 */
package app.payment2;

/**
 * The bonus operation a switch change asks the backend for: 1 spends bonuses (WITHDRAWAL), 2 earns
 * them (ACCRUAL), 0 asks nothing (no bonus offer, or only earning is possible).
 */
public final class BonusOperationResolver {
    public static final int NONE = 0;
    public static final int WITHDRAWAL = 1;
    public static final int ACCRUAL = 2;

    public static final int resolveOperation(BonusState state, boolean checked) {
        // A null state and the four offer types that allow no choice give NONE before checked is
        // looked at; e.g. BonusesLoading with checked true still gives 0.
        if (state == null || state instanceof FourthTierOffer || state instanceof DefaultSelector || state instanceof BonusesDisabled || state instanceof BonusesLoading) {
            return NONE;
        }
        // Every other offer, such as the tiers, FullOffer and PartialOffer, follows the switch: on
        // gives 1, off gives 2.
        return checked ? WITHDRAWAL : ACCRUAL;
    }
}
